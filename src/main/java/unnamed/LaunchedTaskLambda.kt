/*
 * Launches one of two task coroutines in the given scope, and both get the same state, block and
 * action. It returns Unit as soon as the launch is made, without waiting for the task.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchedTaskLambda(
    private val scope: CoroutineScope,
    private val state: MutableState<Any?>,
    private val block: Function1<Any?, Any?>,
    private val action: ComposeActionCallback,
    private val mode: Byte
) : () -> Any {
    override fun invoke(): Any {
        // Mode 0 picks the primary task, and every other value picks the secondary one.
        return when (mode.toInt()) {
            0 -> {
                scope.launch(block = PrimaryTaskCoroutine(state, block, action, null))
                Unit
            }
            else -> {
                scope.launch(block = SecondaryTaskCoroutine(state, block, action, null))
                Unit
            }
        }
    }
}
