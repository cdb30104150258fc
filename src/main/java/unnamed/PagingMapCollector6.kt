package unnamed

import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

// Maps every emitted PagingData through the transform before passing it downstream.
class PagingMapCollector6(
    private val downstream: FlowCollector<Any>,
    private val transform: PagingTransform,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The cast throws ClassCastException if anything other than a PagingData reaches this
        // collector.
        val mapped = (value as androidx.paging.PagingData<Any>).map(MapperWrapper(transform, null))
        downstream.emit(mapped)
    }
}
