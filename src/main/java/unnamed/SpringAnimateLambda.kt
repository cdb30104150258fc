/*
 * Coroutine body that animates the transform state's horizontal offset, offsetX, toward the target
 * value using the supplied spring spec.
 */
package unnamed

import androidx.compose.animation.core.SpringSpec
import kotlinx.coroutines.CoroutineScope

internal class SpringAnimateLambda(
    private val state: TransformAnimState,
    private val target: Float,
    private val spec: SpringSpec<Float>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        with(scope) {
            state.offsetX.animateTo(target, this@SpringAnimateLambda.spec)
        }
}
