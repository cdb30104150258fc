/*
 * Re-emits each PagingData it collects, with every item mapped through a Mapper built from the
 * transform's itemMapper; values that aren't PagingData throw.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class PagingMapCollector2(
    private val downstream: FlowCollector<Any?>,
    private val transform: PagingTransform,
) : FlowCollector<Any?> {
    override suspend fun emit(pagingData: Any?) {
        downstream.emit(
            (pagingData as PagingData<Any>).map(
                PagingTransform.Mapper(transform.itemMapper),
            ),
        )
    }
}
