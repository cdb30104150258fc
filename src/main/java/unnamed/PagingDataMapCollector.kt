/*
 * Wraps a downstream collector so each emitted PagingData is cast to Any items, mapped through
 * PagingItemTransform, then forwarded downstream.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map

import kotlinx.coroutines.flow.FlowCollector

class PagingDataMapCollector(
    private val downstream: FlowCollector<PagingData<Any>>
) : FlowCollector<PagingData<*>> {
    override suspend fun emit(value: PagingData<*>) {
        @Suppress("UNCHECKED_CAST")
        val mappedValue = (value as PagingData<Any>).map(PagingItemTransform())
        downstream.emit(mappedValue)
    }
}
