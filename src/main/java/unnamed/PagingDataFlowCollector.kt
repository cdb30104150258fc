/*
 * Sends each PagingData on to the wrapped downstream collector after an identity map that passes
 * every item through unchanged.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class PagingDataFlowCollector(
    val downstream: FlowCollector<PagingData<Any>>
) : FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) =
        downstream.emit(value.map { item -> item })
}
