package unnamed

import androidx.paging.PagingDataTransforms
import kotlinx.coroutines.flow.FlowCollector

// Maps every emitted PagingData before passing it downstream.
class PagingTransformCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // This throws ClassCastException if the emitted value is not a PagingData.
        val mapped = PagingDataTransforms.map(value as androidx.paging.PagingData<Any>, PagingItemMapper(null))
        downstream.emit(mapped)
    }
}
