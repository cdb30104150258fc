/*
 * Forwards each PagingData downstream after mapping its items with PagingMappers.ItemTransform, so
 * collectors only see transformed items.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector5(private val downstream: FlowCollector<PagingData<Any>>) :
    FlowCollector<PagingData<Any>> {

    override suspend fun emit(value: PagingData<Any>) {
        val mappedPageObject: PagingData<Any> = value.map(PagingMappers.ItemTransform)

        downstream.emit(mappedPageObject)
    }

}
