/*
 * Forwards each PagingData received to downstream after an identity map, so the items pass through
 * unchanged inside a new PagingData.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

internal class PagingDataMapCollector5<T : Any>(
    private val downstream: FlowCollector<PagingData<T>>
) : FlowCollector<PagingData<T>> {
    override suspend fun emit(value: PagingData<T>) {
        downstream.emit(
            value.map { newItem -> newItem }
        )
    }
}
