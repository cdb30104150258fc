package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavKey
import androidx.paging.PagingData
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.Serializable

/** The notices of one category of the message centre: its [type] (the category's id) and [title]. */
@Serializable
data class NoticeRoute(val type: Int, val title: String) : NavKey

/** The message API for pages outside injection. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface NoticeEntryPoint {
    fun messageApi(): MessageApi
}

/**
 * Stand-in for the notice list page's frame (the first commit's SystemScreenContent, in no file): the notices of
 * [route]'s category through the first commit's NoticePagingViewModel, newest first, ten a page, drawn by the first
 * commit's body (ComposeSlot2 kind 20, its refresh box and list); opening the page marks the category read on the
 * backend, so 消息 shows it without its unread count.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun NoticeListPage(route: NoticeRoute) {
    val app = LocalContext.current.applicationContext
    val api = remember { EntryPointAccessors.fromApplication(app, NoticeEntryPoint::class.java).messageApi() }
    val viewModel = viewModel(key = "notices-${route.type}") { NoticePagingViewModel(route.type, api, Dispatchers.IO) }
    LaunchedEffect(route.type) {
        runCatching { api.submitMessageAction(LiveTitlesRequest(route.type)) }
    }
    val state = remember(viewModel) { SystemMessagesState(viewModel.pagingFlow as Flow<PagingData<Any>>) }
    titledAppScaffold(title = route.title, onBack = ToastPresenter::back) { padding ->
        ComposeSlot2(state, { _: Any? -> }, route.title, 20).invoke(padding, currentComposer, 0)
    }
}
