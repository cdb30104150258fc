/*
 * Forwards each `PagingData` downstream after mapping every item through `PostMapper`.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class PagingMapCollector12(val downstream: FlowCollector<PagingData<Any>>) : FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) {
        downstream.emit(value.map(PostMapper))
    }
}
