/*
 * Waits 180 ms, then springs state's offsetY to r with tailS, suspending until that animation
 * finishes.
 */
package unnamed

import androidx.compose.animation.core.SpringSpec
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun DelayedSpringAnimation2(state: TransformAnimState, r: Float, tailS: SpringSpec<Float>) {
    delay(180.milliseconds)
    state.offsetY.animateTo(r, tailS)
}
