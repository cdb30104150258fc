/*
 * Forwards each PagingData<T> to the wrapped collector after mapping every item to R with a new
 * IoMapper.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class PagingDataMapCollector4<T: Any, R: Any>(private val collector: FlowCollector<PagingData<R>>) :
    FlowCollector<PagingData<T>> {
    override suspend fun emit(value: PagingData<T>) {
        collector.emit(value.map { IoMapper<T,R>().map(it) })
    }
}
