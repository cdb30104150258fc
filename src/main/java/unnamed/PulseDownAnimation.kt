/*
 * Fades the ripple's alpha to 0 over 2 seconds, suspending until the animation ends.
 */
package unnamed

import androidx.compose.animation.core.tween

class PulseDownAnimation(
    private val rippleEntry: RippleEntry,
) {
    suspend operator fun invoke() {
        rippleEntry.alpha.animateTo(
            0f,
            animationSpec = tween(2000)
        )
    }
}
