/*
 * Reads an AnchoredDraggableState on demand, and the kind byte given at construction picks what
 * comes back. Kind 0 returns the offset rounded to an Integer, kind 1 returns the settled value,
 * and any other byte returns a boxed IntOffset with the rounded offset as x and 0 as y.
 */
package unnamed;

import kotlin.math.MathKt;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.ui.unit.IntOffset;

public final class AnchoredDraggableStateProvider implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    public final AnchoredDraggableState state;

    public AnchoredDraggableStateProvider(AnchoredDraggableState anchoredDraggableState, byte b) {
        this.kind = b;
        this.state = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        AnchoredDraggableState anchoredDraggableState = this.state;
        switch (b) {
            case 0:
                float offset = anchoredDraggableState.getOffset();
                return Integer.valueOf(MathKt.roundToInt(offset));
            case 1:
                return anchoredDraggableState.getSettledValue();
            default:
                float offset2 = anchoredDraggableState.getOffset();
                // roundToInt throws on NaN, so a NaN offset becomes IntOffset(0, 0). Otherwise the
                // rounded offset is shifted into the high 32 bits, which is the x half, and y
                // stays 0.
                long j = Float.isNaN(offset2) ? IntOffset.constructor_impl(0L) : IntOffset.constructor_impl(((long) MathKt.roundToInt(anchoredDraggableState.getOffset())) << 32);
                return IntOffset.box_impl(j);
        }
    }
}
