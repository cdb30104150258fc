/*
 * Shows the user's like messages as a paged list for the UI. The Pager loads pages of 10 through
 * loadPage, and LikeMappingFlow hands each PagingData to SubVM2, which wraps the downstream
 * collector. Upstream work runs on the given dispatcher, and cachedIn shares the result within
 * viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn

class LikesViewModel(
    type: Int,
    private val repository: MessageApi,
    dispatcher: CoroutineDispatcher
): BaseViewModel2() {

    object LikeToUiMapper {
        /**
         * The time is formatted from the timestamp, and level falls back to 0 when room or channel
         * is null.
         */
        fun toUiLiked(uk: LikeMessage): InteractItemUiModel {
            return InteractItemUiModel(
                messageId = uk.messageId,
                content = uk.content,
                type = "赞了你的动态",
                time = DateFormatter.format(uk.timestamp, "yyyy-MM-dd HH:mm:ss"),
                timestamp = uk.timestamp,
                avatar = uk.avatar,
                nickname = uk.user.nickname,
                level = uk.user.room?.channel?.level ?: 0,
                avatarUrl = uk.user.avatarUrl,
            )
        }
    }

    private class LikeMappingFlow(
        private val source: Flow<PagingData<LikeMessage>>,
    ) : Flow<PagingData<InteractItemUiModel>> {
        override suspend fun collect(collector: FlowCollector<PagingData<InteractItemUiModel>>) {
            // The flow is cold, so every downstream collection starts a fresh collection of the
            // source.
            source.collect(SubVM2(collector))
        }
    }

    private suspend fun loadPage(page: Int) =
        repository.getLikeMessages(JoinedRequest(page))

    private val pagedFlow = LikeMappingFlow(
        Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { PageSource(pageLoader = ::loadPage) }
        ).flow
    ).flowOn(dispatcher)
        .cachedIn(viewModelScope)

    /**
     * uiStateFlow and exposedState are the same instance and hold a single wrapper around the
     * cached flow.
     */
    val uiStateFlow = MutableStateFlow(PagingFlowWrapper(pagedFlow))

    val exposedState = uiStateFlow

}
