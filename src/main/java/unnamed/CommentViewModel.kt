package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CommentViewModel(
    val sourceId: Int,
    val repository: UserRepository,
) : BaseViewModel2() {
    val commentInput = TextFieldState3("留下你的精彩评论吧")
    /**
     * The item mapping runs on IO. cachedIn shares the loaded pages among collectors for the life
     * of viewModelScope.
     */
    val commentPages =
        repository
            .createPager(sourceId)
            .flow
            .map { pagingData -> pagingData.map { item -> toCommentItem(item) } }
            .flowOn(Dispatchers.IO)
            .cachedIn(viewModelScope)

    val _uiState =
        MutableStateFlow(
            SendCommentState(
                inputState = commentInput,
                comments = PagingFlowWrapper(commentPages),
            ),
        )
    val uiState: StateFlow<SendCommentState> = _uiState.asStateFlow()

    fun handleAction(action: CommentAction) {
        when (action) {
            is CommentTextChanged -> {
                commentInput.setTextLimited(action.text)
            }
            ShowHint -> ToastPresenter.show()
            SendComment -> launchSafe(SendCommentCoroutine(this))
        }
    }
}
