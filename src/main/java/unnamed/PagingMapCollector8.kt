/*
 * Forwards each PagingData value downstream after mapping its items with the transformer's item
 * mapper, which is applied to items as their pages load.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

private class PagingMapCollector8(
    private val downstream: FlowCollector<PagingData<Any>>,
    private val transform: PagingTransformer,
) : FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) {
        downstream.emit(value.map(transform.ItemMapper()))
    }
}
