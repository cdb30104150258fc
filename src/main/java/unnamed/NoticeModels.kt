package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

/**
 * A notice of the message centre as its list shows it (toUiOfficial builds it from a
 * [NoticeMessage]): the item reads [title] and [content], its copy action [text].
 */
data class SystemItemUiModel(
    val id: Int,
    val createTime: String,
    val noticeTitle: String,
    val noticeContent: String,
    val sender: String,
    val actionText: String = "",
) {
    val title: String get() = noticeTitle
    val content: String get() = noticeContent
    val text: String get() = noticeContent
}

/** A like of one of the user's posts as the likes list shows it (LikesViewModel.LikeToUiMapper builds it). */
data class InteractItemUiModel(
    val messageId: String,
    val content: String,
    val type: String,
    val time: String,
    val timestamp: Long,
    val avatar: String,
    val nickname: String,
    val level: Int,
    val avatarUrl: String,
)

/** Hands each page of likes on to [collector] as the list's rows. */
class SubVM2(private val collector: FlowCollector<PagingData<InteractItemUiModel>>) : FlowCollector<PagingData<LikeMessage>> {
    override suspend fun emit(value: PagingData<LikeMessage>) =
        collector.emit(value.map(LikesViewModel.LikeToUiMapper::toUiLiked))
}

/** One page of a category's notices, as the backend answers get_notice_list. */
typealias NoticeOfficialEntity = ApiResponse<PagedResp<NoticeMessage>>

/** The paged list that a list page collects. */
typealias PagingUiState<T> = PagingFlowWrapper<T>

/** [this] time in milliseconds as text in [pattern]. */
fun Long.formatDate(pattern: String): String = DateFormatter.format(this, pattern)
