/*
 * Coroutine body that clears the given counter state when it is invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateRunnerCoroutine(private val state: CounterState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.clearInContext()
    }
}
