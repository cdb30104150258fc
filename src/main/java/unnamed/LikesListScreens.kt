package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavKey
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.Serializable

/** The messages home's category of likes of the user's posts, as stubs/server numbers it (get_notice_type). */
const val LIKES_NOTICE_TYPE = 3

/** The likes of the user's posts: the messages home's likes category, its [type] (the category's id) and [title]. */
@Serializable
data class LikesRoute(val type: Int, val title: String) : NavKey

/**
 * Stand-in for the likes page's frame (the first commit's InteractScreen, in no file): the likes of the user's posts
 * through the first commit's LikesViewModel (get_praise_notice_list, ten a page), drawn by the first commit's list
 * body (DispatchLambda kind 15: its InteractRecordComponent rows, and 暂无…消息 while there are none).
 */
@Composable
fun LikesListPage(route: LikesRoute) {
    val app = LocalContext.current.applicationContext
    val api = remember { EntryPointAccessors.fromApplication(app, NoticeEntryPoint::class.java).messageApi() }
    val viewModel = viewModel(key = "likes-${route.type}") { LikesViewModel(route.type, api, Dispatchers.IO) }
    val items = viewModel.exposedState.collectAsStateWithLifecycle().value.flow.collectAsLazyPagingItems()
    titledAppScaffold(title = route.title, onBack = ToastPresenter::back) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize()) { DispatchLambda(items, route.title, 15.toByte())(this) }
    }
}
