package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

/**
 * SelectionAdjustment picked by a mode byte set once. Modes 0 to 3 each map to their own companion
 * adjustment.
 */
public final class SelectionAdjustmentKind implements SelectionAdjustment {
    public final byte mode;

    public SelectionAdjustmentKind(byte kind) {
        mode = kind;
    }

    @Override
    public final Selection adjust(SelectionLayout selectionLayout) {
        switch (mode) {
            case 0:
                return SelectionAdjustment.Companion.d(selectionLayout);
            case 1:
                return SelectionAdjustment.Companion.a(selectionLayout);
            case 2:
                return SelectionAdjustment.Companion.e(selectionLayout);
            case 3:
                return SelectionAdjustment.Companion.b(selectionLayout);
            // Mode 4 and every other value, negatives included, use this adjustment.
            default:
                return SelectionAdjustment.Companion.c(selectionLayout);
        }
    }
}
