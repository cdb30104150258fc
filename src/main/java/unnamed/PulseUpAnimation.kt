/*
 * Grows the ripple's scale to 1.5 over 2 seconds, suspending until it finishes.
 */
package unnamed

import androidx.compose.animation.core.tween

class PulseUpAnimation(
    private val rippleEntry: RippleEntry,
) {
    suspend operator fun invoke() {
        rippleEntry.scale.animateTo(
            1.5f,
            animationSpec = tween(2000)
        )
    }
}
