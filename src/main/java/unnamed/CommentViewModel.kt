/*
 * Keeps the comment screen's state for one source. It holds a text field for new comments and a
 * paged list of comments from the repository, each mapped to a display item on the IO dispatcher.
 * Both are placed in a single state flow that is exposed read-only. handleAction sends each user
 * action to the matching behavior: editing the text, showing the hint as a toast, or launching
 * submission.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@HiltViewModel(assistedFactory = CommentViewModel.Factory::class)
class CommentViewModel @AssistedInject constructor(
    @Assisted val sourceId: Int,
    val repository: CommentRepository,
) : BaseViewModel2() {
    val commentInput = TextFieldState3(hint = "留下你的精彩评论吧")
    /**
     * cachedIn keeps the loaded pages in the view model scope, so collecting the flow again reuses
     * them instead of starting a new load.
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
                commentInput,
                PagingFlowWrapper(commentPages),
            ),
        )
    val uiState: StateFlow<SendCommentState> = _uiState.asStateFlow()

    fun handleAction(action: CommentAction) {
        when (action) {
            is CommentTextChanged -> {
                commentInput.updateText(action.text)
            }
            ShowHint -> ToastPresenter.show(commentInput.currentHint())
            // launchSafe runs submission through a continuation that holds this view model, so it
            // can read the input and repository.
            SendComment -> launchSafe(CommentSubmitContinuation(this))
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(sourceId: Int): CommentViewModel
    }
}
