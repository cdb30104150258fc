/*
 * Coroutine body that slides an offset in to zero linearly over 3000 ms and holds it for
 * delayTimeMillis. It then slides the offset out by the screen width over 400 ms and calls
 * onFinish.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SlideOutAnimation(
    private val animate: Animatable<Dp, AnimationVector1D>,
    private val delayTimeMillis: Long,
    private val screenWidth: Float,
    private val onFinish: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animate.animateTo(
            targetValue = Dp(0f),
            animationSpec = tween(
                durationMillis = 3000,
                easing = LinearEasing,
            ),
        )
        delay(delayTimeMillis)
        // The target is the negative screen width, for example -360 dp when the width is 360.
        animate.animateTo(
            targetValue = Dp(-screenWidth),
            animationSpec = tween(400)
        )
        // Not reached if the coroutine is cancelled earlier, because animateTo and delay then
        // throw.
        onFinish()
    }

}
