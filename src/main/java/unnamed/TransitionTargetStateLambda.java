/*
 * Zero-argument function that reads the captured Transition's target state on every call, so
 * callers see later changes rather than a snapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.animation.core.Transition;

public final class TransitionTargetStateLambda implements Function0 {
    public final Transition transition;

    public TransitionTargetStateLambda(Transition transition) {
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        return this.transition.getTargetState();
    }
}
