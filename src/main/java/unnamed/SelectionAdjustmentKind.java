/*
 * Implements Compose's SelectionAdjustment with a kind fixed at construction that chooses a branch
 * in adjust. Every kind, 0 through 4 and any other byte, ends in an UnsupportedOperationException
 * whose message names a SelectionAdjustment.Companion member, so adjust never returns a Selection.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SelectionAdjustmentKind implements SelectionAdjustment {
    /**
     * Values 0 to 3 select their own branch; every other value goes to the default branch.
     */
    public final byte mode;

    public SelectionAdjustmentKind(byte kind) {
        mode = kind;
    }

    @Override
    public final Selection adjust(SelectionLayout selectionLayout) {
        // Each branch is a library's own lambda (its R8-named private member): the body is the library's and no
        // built code reaches it.
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("SelectionAdjustment.Companion.d");
            case 1:
                throw new UnsupportedOperationException("SelectionAdjustment.Companion.a");
            case 2:
                throw new UnsupportedOperationException("SelectionAdjustment.Companion.e");
            case 3:
                throw new UnsupportedOperationException("SelectionAdjustment.Companion.b");
            default:
                throw new UnsupportedOperationException("SelectionAdjustment.Companion.c");
        }
    }
}
