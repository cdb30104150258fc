/*
 * Waits 40 ms, then springs the state's vertical offset to the target using the shared bouncy
 * spec.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class DelayedAnimateTo(private val state: TransformAnimState, private val target: Float) {
    suspend fun run() {
        delay(40.milliseconds)
        state.offsetY.animateTo(target, AnimationSpecs.bouncySpring)
    }
}
