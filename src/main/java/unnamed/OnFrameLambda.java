/*
 * Wraps AnimatedOffsetState.onFrame as a one-argument function of a frame time in long, always
 * passing the int given at construction alongside it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OnFrameLambda extends Lambda implements Function1 {
    final AnimatedOffsetState this$0;
    final int $iterations;

    public OnFrameLambda(AnimatedOffsetState state, int idx) {
        super(1);
        this.this$0 = state;
        this.$iterations = idx;
    }

    public final Boolean invoke(long time) {
        return this.this$0.onFrame(this.$iterations, time);
    }

    @Override
    public Object invoke(Object value) {
        // Unboxes the generic argument; anything other than a Number throws ClassCastException.
        return invoke(((Number) value).longValue());
    }
}
