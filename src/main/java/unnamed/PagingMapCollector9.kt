/*
 * Wraps a downstream collector so each emitted PagingData has every item mapped with
 * PagingMapping.ItemTransform before being passed on.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class PagingMapCollector9(
    val downstream: FlowCollector<Any>
) : FlowCollector<PagingData<Any>> {

    override suspend fun emit(value: PagingData<Any>) {
        val transformed = value.map(PagingMapping.ItemTransform(null))
        downstream.emit(transformed)
    }
}
