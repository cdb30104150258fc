/*
 * Reads the holder's value again on each invoke, so callers get the current value rather than one
 * taken at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateValueGetter extends kotlin.jvm.internal.Lambda implements Function0 {
    public final StateHolder state;

    public StateValueGetter(StateHolder state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object invoke() {
        return this.state.value;
    }
}
