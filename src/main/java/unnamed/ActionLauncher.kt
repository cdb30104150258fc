/*
 * Implements a no-argument function that launches one coroutine task on scope, chosen by kind.
 * Each task gets the shared MutableState<Boolean>. Kinds 0 and 3 pass callback into the task
 * itself, while kinds 1, 2 and any other value run it from the launched job's completion handler.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionLauncher(private val scope: CoroutineScope, private val state: MutableState<Boolean>, private val callback: () -> Unit, private val kind: Byte) : () -> Unit {

    /**
     * Same as the primary constructor, with callback and state swapped in the parameter list.
     */
    constructor(scope: CoroutineScope, callback: () -> Unit, state: MutableState<Boolean>, kind: Byte) : this(scope, state, callback, kind)

    override fun invoke() {
        when (kind.toInt()) {
            0 -> scope.launch(block = CallbackStateTask(callback, state))
            // invokeOnCompletion calls the wrapper once the job ends, whether it finishes
            // normally, fails or is cancelled.
            1 -> scope.launch(block = StateUpdateTask(state)).invokeOnCompletion(
                FunctionWrapper(
                    callback,
                    15
                ) as (Throwable?) -> Unit
            )

            2 -> scope.launch(block = StateChangeTask(state)).invokeOnCompletion(
                FunctionWrapper(
                    callback,
                    16
                ) as (Throwable?) -> Unit
            )

            3 -> scope.launch(
                block = StateCallbackTask(
                    callback,
                    state
                )
            )

            else -> scope.launch(block = StateWorkTask(state)).invokeOnCompletion(CompletionAction(callback, 1))
        }
    }
}
