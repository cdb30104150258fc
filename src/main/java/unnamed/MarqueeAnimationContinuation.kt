/*
 * Plays one marquee pass and then calls onMarqueeFinish. It waits five seconds when the text fits
 * and scrolls otherwise; the container width read from sizeState at call time decides which.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class MarqueeAnimationContinuation(
    private val textLayoutResult: TextLayoutResult,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val onMarqueeFinish: () -> Unit,

    private val sizeState: MutableState<IntSize>
    ) {
    suspend operator fun invoke() {
        // Positive when the text fits in the container, otherwise the (negative) scroll target
        val needScrollTo = (sizeState.value.width - (textLayoutResult.size.width))
        // Equal widths give zero, which takes the scrolling branch and animates to 0.
        if (needScrollTo > 0) {

            delay(5.seconds)
            onMarqueeFinish()
        } else {
            // Example: container 300 and text 500 give a slide from 150 to -200 over 6000 ms at
            // constant speed.
            animatable.snapTo(sizeState.value.width / 2f)
            animatable.animateTo(
                needScrollTo.toFloat(),
                animationSpec = tween(
                    durationMillis = 6000,
                    delayMillis = 0,
                    easing = LinearEasing
                ),
            )
            onMarqueeFinish()
        }
    }
}
