package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 运行沉积动画。
 */
internal suspend fun SpringDragState.settleAnimationJob(
    scope: CoroutineScope
) {
    // Let one frame pass before comparing the offset with its target.
    awaitFrame()

    // Wait until the offset is within 2.5% of the value range from the animation target.
    if (offsetValue != offsetAnimation.targetValue) {
        // Example: a range of 0 to 200 gives a threshold of 5.
        val settleAnimationThreshold = (valueRange.endInclusive - valueRange.start) * 0.025f

        // The current offset is tested first; otherwise this suspends until a later offset falls
        // within the threshold.
        snapshotFlow { offsetValue }
            .first { abs(it - offsetAnimation.targetValue) < settleAnimationThreshold }
    }

    // Launch each animation in its own coroutine.
    scope.launch { progressAnimation.animateTo(0f, offsetSpring) }
    scope.launch { anchorX.animateTo(lowerBound, bounceSpring) }
    scope.launch { anchorY.animateTo(lowerBound, settleSpring) }
}
