/*
 * Wraps a small bit set of line-break kinds, where each flag is 1, 2 or 4, and names it in
 * toString. A single known value gets its own name, and any other mix is shown as the list of
 * flags it contains.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LineBreak2 {

    /**
     * The value is stored as a byte, so the constructor keeps only the low eight bits and 257
     * becomes 1.
     */
    public final byte bits;

    public LineBreak2(int bits) {
        this.bits = (byte) bits;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LineBreak2 && this.bits == ((LineBreak2) o).bits;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.bits);
    }

    @Override
    public String toString() {
        // crFlag is always true, so cr is 1 and the first match is bits equal to 1.
        int cr = crFlag ? 1 : 0;
        int flags = this.bits;
        if (flags == cr) { // Carriage Return
            return "CR";
        } else if (flags == LF) { // Line Feed
            return "LF";
        } else if (flags == CRLF) { // Carriage Return + Line Feed
            return "CRLF";
        }

        // For bits 3 the loop keeps flags 1 and 2 and prints [CR, LF]. For bits 0 no flag fits, so
        // the result is [].
        Iterable<LineBreak2> entries = ALL;
        ArrayList<LineBreak2> collection = new ArrayList<>();
        for (Object element : entries) {
            // keep every single flag contained in this combination
            if ((((LineBreak2) element).bits | flags) == flags) {
                collection.add(((LineBreak2) element));
            }
        }
        return collection.toString();

    }

    public static final byte CRLF;
    public static final List ALL;
    public static final byte LF;
    public static final boolean crFlag;

    public static final LineBreakCompanion Companion = new LineBreakCompanion(null);

    static {
        crFlag = true;
        LF = 2;
        CRLF = 4;
        ALL = ListFactory.listOf(new LineBreak2[]{new LineBreak2(1), new LineBreak2(2), new LineBreak2(4)});
    }
}
