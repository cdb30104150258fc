/*
 * Forwards each Int downstream as a Float, sending 15.0f when the value is null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FloatMappingCollector(
    private val downstream: FlowCollector<Float>,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        downstream.emit((value?.toFloat() ?: 15.0f))
    }
}
