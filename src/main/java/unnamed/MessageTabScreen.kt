package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The messages tab of the home screen (AppHomeScreen's page 1): the message categories and
 * conversations of [MessageHomeViewModel]; pulling down refreshes them from the backend.
 */
@Composable
fun TeenModeScreen(onAction: (Int) -> Unit) {
    val viewModel: MessageHomeViewModel = hiltViewModel()
    val loading = viewModel.loading.collectAsStateWithLifecycle()
    val items = viewModel.uiState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    MessageHomeScreenKt.MessageHomeScreen(
        loading.value,
        items.value.toUiList(),
        { scope.launch(block = SyncLaunchContinuation(viewModel, null) as suspend CoroutineScope.() -> Unit) },
        // A category row opens its notices (the likes category its likes), a conversation row its chat.
        { item: Any? ->
            (item as? UIGroupCategory)?.category?.let { ToastPresenter.navigate(if (it.id == LIKES_NOTICE_TYPE) LikesRoute(it.id, it.name) else NoticeRoute(it.id, it.name)) }
            ((item as? UIConversationItem)?.item as? ConversationItem)?.let { ToastPresenter.navigate(ChatRoute(it.messageId, it.name)) }
        },
        { _: Any? -> },
        currentComposer,
        0,
    )
}
