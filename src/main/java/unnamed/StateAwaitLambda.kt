/*
 * A suspend function object that ignores its scope and suspends until state.await returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateAwaitLambda(
    private val state: CounterState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.await()
    }
}
