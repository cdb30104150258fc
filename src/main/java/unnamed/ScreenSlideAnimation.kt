/*
 * Runs one slide sequence on a shared Animatable: it eases to 0 over enter milliseconds, holds for
 * delayMillis, slides to -screenWidth over exit milliseconds, then calls onFinish. Each step
 * suspends until done, so onFinish runs only if the whole sequence completes without cancellation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun screenSlideAnimation(
    animate: Animatable<Float, AnimationVector1D>,
    enter: Int,
    delayMillis: Long,
    screenWidth: Float,
    exit: Int,
    onFinish: () -> Unit,
) {
    animate.animateTo(0f, tween(enter, easing = slideInEasing))
    delay(delayMillis)
    animate.animateTo(-screenWidth, tween(exit))
    onFinish()
}
