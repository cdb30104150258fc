/*
 * Maps each incoming PagingData through a PagingItemTransform built with null, then forwards the
 * mapped PagingData downstream.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map

import kotlinx.coroutines.flow.FlowCollector

class PagingMapCollector4(val downstream: FlowCollector<PagingData<Any>>) : FlowCollector<PagingData<*>> {

    override suspend fun emit(value: PagingData<*>) {
        val data = (value as PagingData<Any>).map(PagingItemTransform(null))
        downstream.emit(data)
    }

}
