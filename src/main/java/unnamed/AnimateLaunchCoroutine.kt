/*
 * Starts a spring animation of the drag offset without suspending the caller, passing each frame
 * to a SwipeGestureHandler built from the same state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a spring animation of [SpringDragState.offset] towards [targetValue].
 */
internal fun CoroutineScope.animateLaunch(
    spring: SpringDragState,
    targetValue: Float,
) {
    // This returns at once, and the animation runs in its own child coroutine of this scope.
    launch {
        spring.offset.animateTo(
            targetValue = targetValue,
            animationSpec = spring.dragSpring,
            block = SwipeGestureHandler(spring = spring),
        )
    }
}
