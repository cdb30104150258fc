/*
 * Animates the state's offsetY toward r with the spring spec headS, inside the caller's coroutine.
 */
package unnamed

import androidx.compose.animation.core.SpringSpec
import kotlinx.coroutines.CoroutineScope

class HeadAnimateCoroutine(
    private val state: TransformAnimState,
    private val r: Float,
    private val headS: SpringSpec<Float>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        state.offsetY.animateTo(r, animationSpec = headS)
    }
}
