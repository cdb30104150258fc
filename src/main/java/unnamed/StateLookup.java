/*
 * Maps an int to a MatchPhase by scanning the enum entries in declaration order and taking the
 * first whose getV equals it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;

public final class StateLookup {
    // falls back to IDLE when no phase has the given value
    public static MatchPhase fromValue(int value) {
        Object obj;
        Iterator it = MatchPhase.getEntries().iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                // If two entries share a value, the earlier one wins, because the loop stops at
                // the first match.
                if (((MatchPhase) obj).getV() == value) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        MatchPhase matchPhase = (MatchPhase) obj;
        if (matchPhase == null) {
            return MatchPhase.IDLE;
        }
        return matchPhase;
    }

    public StateLookup(DefaultConstructorMarker marker) {
    }
}
