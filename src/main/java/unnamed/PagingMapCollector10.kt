package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that maps each emitted [PagingData] and forwards the result downstream.
 *
 * @param downstream The target collector that receives the transformed [PagingData].
 */
class PagingMapCollector<T : Any>(
    val downstream: FlowCollector<PagingData<T>>
) : FlowCollector<PagingData<T>> {

    override suspend fun emit(value: PagingData<T>) {
        // Identity map: the items are unchanged, but a new PagingData wrapping them is forwarded.
        val transformedData = value.map { item -> item }
        downstream.emit(transformedData)
    }
}
