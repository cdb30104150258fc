package unnamed

import kotlin.coroutines.Continuation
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

/** The bar's move to tab [index] as a launched coroutine's body (TabSelectionEffect, the tab bar's release): [setValue] on its scope. */
class SetValueLambda(
    private val target: SpringDragState,
    private val index: Int,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.setValue(target, index.toFloat())
}

/** The press's three springs started on this scope (SpringDragState.startAnimations), as [setValue] launches them. */
fun CoroutineScope.StartAnimationsCoroutine(target: SpringDragState) = target.startAnimations(this)

/** The settle after a move, on this scope (SpringDragState.settleAnimationJob), as [setValue] launches it. */
suspend fun CoroutineScope.SettleAnimationJob(target: SpringDragState) = target.settleAnimationJob(this)

/** The settle as a launched coroutine's body, as the drag's release passes it to launch. */
class SettleAnimationJob(
    private val target: SpringDragState,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = target.settleAnimationJob(scope)
}
