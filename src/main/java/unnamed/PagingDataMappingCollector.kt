/*
 * Wraps a downstream collector so that each emitted value, cast to PagingData, reaches it with
 * every item passed through a new ListMapper.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class PagingDataMappingCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // The cast is unchecked, so a non-PagingData value fails here with ClassCastException
        // before reaching downstream.
        val mappedPagingData = (value as PagingData<Any>).map(ListMapper())
        downstream.emit(mappedPagingData)
    }
}
