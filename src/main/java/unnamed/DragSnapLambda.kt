/*
 * Suspend block that snaps the ripple's position animatable straight to the pointer's position,
 * with no animation; the scope argument is unused.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope

internal class DragSnapLambda(private val touchRipple: TouchRippleModifierState, private val change: PointerInputChange):
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        touchRipple.positionAnimatable.snapTo(change.position)
    }
}
