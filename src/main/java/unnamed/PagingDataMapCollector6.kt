package unnamed

import androidx.paging.PagingData
import androidx.paging.PagingDataTransforms
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted PagingData with ToUiCommentItemMapper and forwards the result downstream.
class PagingDataMapCollector6(val utilRef: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not PagingData throws ClassCastException; the element type is not
        // checked at runtime.
        val mapped = PagingDataTransforms.map(
            value as PagingData<ToUiCommentItemData>,
            ToUiCommentItemMapper
        )
        utilRef.emit(mapped)
    }
}
