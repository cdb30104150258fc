package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.setValue(
    target: SpringDragState,
    targetOffset: Float,
) {
    target.mutatorMutex.mutate {
        target.velocityTracker.resetTracking()
        target.scope.launch { StartAnimationsCoroutine(target) }

        // Clamp before animating, so the offset never targets a value outside what ClampFloat
        // allows for this density.
        val clampedOffset = ClampFloat.clamp(targetOffset, target.density)
        launch {
            target.offset.animateTo(
                clampedOffset,
                target.dragSpring
            )
        }

        // Skip launching the angle animation when it already rests at zero.
        if (target.angle.value != 0f) {
            launch {
                target.angle.animateTo(
                    targetValue = 0f,
                    animationSpec = target.snapSpring
                )
            }
        }

        target.scope.launch {
            SettleAnimationJob(target)
        }
    }
}
