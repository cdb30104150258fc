package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

// What the conversation list page (ConversationScreenContent, 私信) reads and calls, which no file declares.

/** The page's state: the IM conversations, as 消息 lists them, and where its pull refresh stands. */
data class ConversationUiState(
    val conversations: ImmutableList<ConversationItem> = persistentListOf(),
    val isRefreshing: AppRefreshState = AppRefreshState.Idle,
)

/**
 * The page's list, a row a conversation as 消息 shows it; a tap opens the conversation's chat, as 消息's rows do.
 * What a row hands to [onAction] is in no file of the first commit, so nothing is handed on.
 */
@Suppress("UNUSED_PARAMETER")
fun conversationContent(state: ConversationUiState, onAction: (ConversationUiState) -> Unit): @Composable (Modifier) -> Unit = { modifier ->
    Box(modifier) {
        MessageHomeList(
            state.conversations.map { UIConversationItem(it) }.toImmutableList(),
            { item -> ((item as UIConversationItem).item as ConversationItem).let { ToastPresenter.navigate(ChatRoute(it.messageId, it.name)) } },
            { },
        )
    }
}

/**
 * The top bar as the conversation page calls it: its [actions] come as a plain callback, whose composable body is not
 * in the first commit, so the bar shows the title and the back button only.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun topAppBar(title: String, actions: () -> Unit) = topAppBar(title = title, onBack = ToastPresenter::back)

/** The refresh container as the conversation page calls it: [refreshIndicator] is what a pull starts. */
@Composable
fun AppRefreshContainer(state: AppRefreshState, refreshIndicator: () -> Unit, modifier: Modifier, content: @Composable (Modifier) -> Unit) =
    AppRefreshContainer(isRefreshing = state is AppRefreshState.Refreshing, onRefresh = refreshIndicator, modifier = modifier, content = content)

/**
 * The room's conversation list (the room bar's IM, ImConversationListKey, whose entry body is in no file): the first
 * commit's conversation page over the IM conversations of 消息's view model; a pull asks for them again, as 消息's does.
 */
@Composable
fun RoomConversationList() {
    val viewModel: MessageHomeViewModel = hiltViewModel()
    val loading = viewModel.loading.collectAsStateWithLifecycle()
    val items = viewModel.uiState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    ConversationScreenContent(
        ConversationUiState(
            items.value.mapNotNull { (it as? UIConversationItem)?.item as? ConversationItem }.toImmutableList(),
            if (loading.value) AppRefreshState.Refreshing else AppRefreshState.Idle,
        ),
        { },
        { },
        { scope.launch(block = SyncLaunchContinuation(viewModel, null) as suspend CoroutineScope.() -> Unit) },
        Modifier,
    )
}
