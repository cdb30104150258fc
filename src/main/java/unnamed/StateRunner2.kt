package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until clearInContext on the queue returns.
 */
class StateRunner2(private val state: CounterState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.clearInContext()
    }
}
