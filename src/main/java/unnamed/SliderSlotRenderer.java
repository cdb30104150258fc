/*
 * Captures the arguments of a SliderDefaults call and replays them when invoked with a Composer
 * and an int. Variant 1 calls SliderDefaults.d and variant 0 calls SliderDefaults.e, both with
 * state cast to SliderState; any other value calls SliderDefaults.a with state cast to
 * RangeSliderState. The first constructor always sets variant 1, while the second takes variant
 * from its caller, so the state it is given must match the branch that variant selects.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SliderSlotRenderer implements Function2 {
    /**
     * Typed Object because it holds either a SliderState or a RangeSliderState; a mismatch with
     * variant shows up as ClassCastException only when invoke runs.
     */
    public final Object state;
    public final float startValue;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    public final Function2 content;
    public final float endValue;
    public final float step;
    public final int steps;
    public final int flags;
    public final byte variant;
    public final SliderDefaults defaults;

    /**
     * Accepts only a SliderState and fixes variant 1, so its invoke branch cannot fail the state
     * cast.
     */
    public SliderSlotRenderer(SliderDefaults defaults, SliderState state, Modifier modifier, boolean enabled,
                              SliderColors colors, Function2 content, Function3 onValueChange,
                              float startValue, float endValue, float step, int steps, int flags) {
        this.variant = 1;
        this.defaults = defaults;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
        this.onValueChange = onValueChange;
        this.startValue = startValue;
        this.endValue = endValue;
        this.step = step;
        this.steps = steps;
        this.flags = flags;
    }

    /**
     * Example: variant (byte) 2 with a RangeSliderState routes invoke to SliderDefaults.a, while
     * variant 0 or 1 with that same state would throw ClassCastException.
     */
    public SliderSlotRenderer(SliderDefaults defaults, Object state, float startValue, Modifier modifier,
                              boolean enabled, SliderColors colors, Function2 content,
                              Function3 onValueChange, float endValue, float step,
                              int steps, int flags, byte variant) {
        this.variant = variant;
        this.defaults = defaults;
        this.state = state;
        this.startValue = startValue;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
        this.onValueChange = onValueChange;
        this.endValue = endValue;
        this.step = step;
        this.steps = steps;
        this.flags = flags;
    }
    /**
     * Declared after the constructors but final, so each constructor must still assign it.
     */
    public final Function3 onValueChange;

    @Override
    public final Object invoke(Object o, Object o2) {
        // o must be the Composer and o2 a non-null Integer, since a null o2 throws
        // NullPointerException on unboxing; the twelve stored values pass in the same order in
        // every branch.
        return switch (variant) {
            case 1 -> SliderDefaults.d(defaults, (SliderState) state, startValue, modifier,
                    enabled, colors, content, onValueChange,
                    endValue, step, steps, flags,
                    (Composer) o, ((Integer) o2).intValue());
            case 0 -> SliderDefaults.e(defaults, (SliderState) state, startValue, modifier,
                    enabled, colors, content, onValueChange,
                    endValue, step, steps, flags,
                    (Composer) o, ((Integer) o2).intValue());
            default -> SliderDefaults.a(defaults, (RangeSliderState) state, startValue, modifier,
                    enabled, colors, content, onValueChange,
                    endValue, step, steps, flags,
                    (Composer) o, ((Integer) o2).intValue());
        };
    }
}
