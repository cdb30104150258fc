/*
 * Adapts a collector of PagingData<R> so it can receive PagingData<T>. Each emitted page stream is
 * transformed with MapPagingData through PagingData.map and then forwarded.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector7<T : Any, R : Any>(
    val collector: FlowCollector<PagingData<R>>
) : FlowCollector<PagingData<T>> {
    override suspend fun emit(value: PagingData<T>) {
        val data = value.map(MapPagingData<T, R>(null))
        collector.emit(data)
    }
}
