/*
 * Exposes three read-only streams for one target id: a UI state seeded with that id, a paged
 * comment list mapped to UI items on the IO dispatcher and cached in the view model scope, and one
 * mapped item read from the local comment table. When the table emits null for the id, the
 * repository is asked to fetch and store it. The item stream stays active for five seconds after
 * its last collector leaves and starts from an empty MappedItem().
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class CommentsViewModel(
    private val targetId: Int,
    val repository: ItemStoreRepository,
    private val pagingSourceProvider: CommentRepository,
) : BaseViewModel2() {
    private val _uiState = MutableStateFlow(CommentsUiState(targetId = targetId))
    val uiState = _uiState.asStateFlow()

    // 分页数据流，在 IO 线程上将 CommentItem 映射为 UI 模型
    val pagingData =
        pagingSourceProvider.createPager(targetId).flow
            .map { page -> page.map(::toCommentItem) }
            .flowOn(Dispatchers.IO)
            .cachedIn(viewModelScope)

    /**
     * This wraps the same cached pagingData, so collectors of commentsState and of pagingData
     * share one upstream pager.
     */
    private val _commentsState = MutableStateFlow(PagingFlowWrapper(pagingData))
    val commentsState = _commentsState.asStateFlow()

    // 读取评论
    val commentsFlow: StateFlow<MappedItem> =
        repository.database.commentDao()
            .getComments(targetId)
            .onEach { item ->
                // 评论为空，触发后台刷新
                if (item == null) {
                    // The null item still flows on to map below, so toMappedItem is called on a
                    // nullable receiver and must handle null.
                    repository.fetchAndStore(targetId)
                }
            }
            // 映射为 UI 模型
            .map { item -> item.toMappedItem() }
            .distinctUntilChanged()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = MappedItem(),
            )
}
