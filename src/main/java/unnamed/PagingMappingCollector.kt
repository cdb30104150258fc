/*
 * Converts each PagingData of EntityInfo into PagingData of Any and passes it on to a downstream
 * collector.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

private class PagingMappingCollector(
    private val downstream: FlowCollector<PagingData<Any>>,
) : FlowCollector<PagingData<EntityInfo>> {

    // Paging stream collector.
    override suspend fun emit(value: PagingData<EntityInfo>) {
        // A fresh PagingMapper is built for every emitted PagingData, and map applies it to each
        // item as pages load.
        val transformer = PagingMapper()
        downstream.emit(value.map(transformer))
    }
}
