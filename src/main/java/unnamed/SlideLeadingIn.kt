package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/** The simple slide's second move when leaving: after 40 ms the leading edge (offsetX) springs to [target]. */
class SlideLeadingIn(private val state: TransformAnimState, private val target: Float) {
    suspend fun run() {
        delay(40.milliseconds)
        state.offsetX.animateTo(target, AnimationSpecs.bouncySpring)
    }
}
