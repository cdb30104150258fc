/*
 * Waits 180 milliseconds, then springs the state's horizontal offset to the target value with the
 * given spring spec, suspending the caller throughout.
 */
package unnamed

import androidx.compose.animation.core.SpringSpec
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun delayedSpringAnimation(
    state: TransformAnimState,
    targetValue: Float,
    tailS: SpringSpec<Float>
) {
    delay(duration = 180.milliseconds)
    state.offsetX.animateTo(
        targetValue = targetValue,
        animationSpec = tailS,
    )
}
