/*
 * Maps each PagingData that arrives with PagingItemTransform(null) and emits the mapped data to
 * downstream, in arrival order.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class PagingMapCollector7(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?): Unit {
        val mapped = (value as PagingData<Any>).map(PagingItemTransform(null))
        this.downstream.emit(mapped)
    }
}
