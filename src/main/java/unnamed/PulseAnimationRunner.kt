/*
 * Runs a one-shot pulse on the given Animatable: a bouncy spring up to 1, a five-second hold, then
 * a 300 ms tween back to 0.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class PulseAnimationRunner(
    private val anim: Animatable<Float, AnimationVector1D>,
    private val onPlayFinish: () -> Unit
) {
    suspend fun playPulse() {
        anim.animateTo(1f, spring(dampingRatio = 0.5f, stiffness = 200f))
        delay(5.seconds)
        anim.animateTo(0f, tween(300))
        // Reached only if no step above was cancelled.
        onPlayFinish()
    }
}
