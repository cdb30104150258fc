/*
 * A flow collector that maps every emitted PagingData through the mapper before passing it to the
 * downstream collector.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class MappingPagingCollector(
    val downstream: FlowCollector<PagingData<Any>>,
    val mapper: PagingMapper
) : FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) {
        val mappedData = value.map(PagingMapFunction(mapper))
        downstream.emit(mappedData)
    }
}
