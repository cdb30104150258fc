/*
 * Drives a burst effect value: for a result it restarts at 0 and springs to 1 with a bouncy
 * overshoot. Otherwise it just resets to 0.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

suspend fun burstAnimation(
    isResult: Boolean,
    burstAnim: Animatable<Float, AnimationVector1D>
) {
    if (!isResult) {
        burstAnim.snapTo(0f)
        return
    }

    burstAnim.snapTo(0f)
    burstAnim.animateTo(
        targetValue = 1f,
        animationSpec = spring(
            dampingRatio = 0.5f,
            stiffness = 200f
        )
    )
}
