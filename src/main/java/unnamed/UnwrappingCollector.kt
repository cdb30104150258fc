/*
 * Forwards the holder of each emitted value to the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class UnwrappingCollector(val downstream: FlowCollector<ValueHolder4>) : FlowCollector<EmittedValue> {
    override suspend fun emit(value: EmittedValue) {
        downstream.emit(value.holder)
    }
}
