/*
 * When invoked, launches one coroutine in the scope and picks the wrapper that runs the
 * CounterState by the type byte.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TypedLaunchAction(private val scope: CoroutineScope, private val block: CounterState, private val type: Byte) : () -> Unit {
    override fun invoke() {
        when (type) {
            0.toByte() -> { scope.launch(block = StateRunner2(block)) }
            // Only 0 and 1 are matched; any other byte starts StateRunnerCoroutine.
            1.toByte() -> { scope.launch(block = StateAwaitLambda(block)) }
            else -> { scope.launch(block = StateRunnerCoroutine(block)) }
        }
    }
}
