/*
 * Adapts a Long? collector to take TimestampValue items, forwarding each one after converting it
 * with toLong().
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TimestampToLongCollector(
    val downstream: FlowCollector<Long?>
) : FlowCollector<TimestampValue> {

    override suspend fun emit(value: TimestampValue) {
        val mapped = value.toLong()
        downstream.emit(mapped)
    }
}
