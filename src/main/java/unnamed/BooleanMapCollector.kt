/*
 * Forwards each Int downstream as true only when it is 1; null counts as 0.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BooleanMapCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        val converted = (value ?: 0) == 1
        downstream.emit(converted)
    }
}
