/*
 * Adapts a string collector to take longs, emitting each value as decimal text.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class LongToStringCollector(val downstream: FlowCollector<String>) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        downstream.emit(value.toString())
    }
}
