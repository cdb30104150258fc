package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted PagingData with ToUiCommentItemMapper and forwards the result downstream.
class PagingDataMapCollector6(val utilRef: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not PagingData throws ClassCastException; the element type is not
        // checked at runtime.
        val mapped = (value as PagingData<ToUiCommentItemData>).map(
            ToUiCommentItemMapper
        )
        utilRef.emit(mapped)
    }
}

/** A comment as the comment pages load it (CommentRepository's rows). */
typealias ToUiCommentItemData = CommentItem

/** Maps a loaded comment to what the comment list shows (toCommentItem). */
object ToUiCommentItemMapper : suspend (CommentItem) -> CommentInfo {
    override suspend fun invoke(item: CommentItem): CommentInfo = toCommentItem(item)
}
