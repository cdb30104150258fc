/*
 * Wraps a PagingData collector, casting each item from T to R lazily through PagingData.map before
 * forwarding every page to downstream.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class MappedPagingCollector<T : Any, R : Any>(
    private val downstream: FlowCollector<PagingData<R>>
) : FlowCollector<PagingData<T>> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: PagingData<T>) {
        val mapped = value.map { item -> item as R }
        downstream.emit(mapped)
    }
}
