/*
 * Formats each emitted Long with DateFormatter and forwards the resulting string to the wrapped
 * downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LongToStringCollector2(
    private val downstream: FlowCollector<String>
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        val formattedValue = DateFormatter.format(value)
        downstream.emit(formattedValue)
    }
}
