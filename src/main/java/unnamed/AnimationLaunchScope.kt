/*
 * Starts two concurrent coroutines on the receiver scope: one springs the ripple radius down to
 * zero, and the other springs its position back to the state's center.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnimationLaunchScope(
    private val state: TouchRippleModifierState
) {
    fun CoroutineScope.launchAnimations() {
        launch {
            state.radiusAnimatable.animateTo(
                targetValue = 0f,
                state.springSpecFloat
            )
        }

        launch {
            state.positionAnimatable.animateTo(
                targetValue = state.center,
                state.springSpecOffset
            )
        }
    }
}
