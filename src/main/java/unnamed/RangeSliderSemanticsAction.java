/*
 * Semantics function that carries a slider's enabled flag, RangeSliderState and value range. It
 * passes them, with the received SemanticsPropertyReceiver, to SliderKt.h for kind 0 or to
 * SliderKt.f for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class RangeSliderSemanticsAction implements Function1 {
    public final byte kind;
    public final RangeSliderState state;
    public final SliderRange2 valueRange;
    public final boolean enabled;

    public RangeSliderSemanticsAction(boolean enabled, RangeSliderState rangeSliderState, SliderRange2 sliderRange2, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = rangeSliderState;
        this.valueRange = sliderRange2;
    }

    /**
     * The argument is cast to SemanticsPropertyReceiver, so passing anything else fails with
     * ClassCastException. The called method's result is returned unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SliderKt.h(this.enabled, this.state, this.valueRange, (SemanticsPropertyReceiver) obj);
            default:
                return SliderKt.f(this.enabled, this.state, this.valueRange, (SemanticsPropertyReceiver) obj);
        }
    }
}
