/*
 * Forwards each received PagingData downstream after mapping its items with SummaryMapper(null); a
 * value of any other type fails the cast.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map

import kotlinx.coroutines.flow.FlowCollector

class PagingMapCollector14(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val page = value as PagingData<Any?>
        val mapped = page.map(SummaryMapper(null))
        downstream.emit(mapped)
    }
}
