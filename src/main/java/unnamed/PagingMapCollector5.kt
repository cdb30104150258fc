/*
 * Takes each PagingData value, maps its items with MapTransform and emits the mapped value
 * downstream; a value that is not PagingData fails the cast.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class PagingMapCollector5<T : Any, R : Any>(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val mappedValue = (value as PagingData<T>).map(MapTransform)
        downstream.emit(mappedValue)
    }
}
