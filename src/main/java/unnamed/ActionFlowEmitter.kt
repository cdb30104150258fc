/*
 * Passes on every value of the flow that action builds from a non-null state to the collector, and
 * emits nothing when the state is null.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ActionFlowEmitter<S : Any>(
    private val action: (S) -> Flow<Any?>
) {
    public suspend fun emit(collector: FlowCollector<Any?>, state: S?) {
        val flow = if (state != null) action(state) else flowOf()
        collector.emitAll(flow)
    }
}
