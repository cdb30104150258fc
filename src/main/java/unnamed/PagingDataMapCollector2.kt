/*
 * Forwards each upstream PagingData to a downstream collector after mapping its items with
 * PagingItemMapLambda.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class PagingDataMapCollector2(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val data = (value as PagingData<Any>).map(PagingItemMapLambda())
        downstream.emit(data)
    }
}
