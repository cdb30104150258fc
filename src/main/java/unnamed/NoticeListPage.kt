package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavKey
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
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
 * Stand-in for the notice list page (the first commit's SystemScreenContent, whose body is in
 * ComposeSlot2's merged lambdas, which cannot compile yet): the notices of [route]'s category
 * through the first commit's NoticePagingViewModel, newest first, ten a page; opening the page marks
 * the category read on the backend, so 消息 shows it without its unread count.
 */
@Composable
fun NoticeListPage(route: NoticeRoute) {
    val app = LocalContext.current.applicationContext
    val api = remember { EntryPointAccessors.fromApplication(app, NoticeEntryPoint::class.java).messageApi() }
    val viewModel = viewModel(key = "notices-${route.type}") { NoticePagingViewModel(route.type, api, Dispatchers.IO) }
    val items = viewModel.uiState.value.flow.collectAsLazyPagingItems()
    LaunchedEffect(route.type) {
        runCatching { api.submitMessageAction(LiveTitlesRequest(route.type)) }
    }
    titledAppScaffold(title = route.title, onBack = ToastPresenter::back) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            items(items.itemCount) { index ->
                items[index]?.let { notice ->
                    Column(
                        Modifier.fillMaxWidth().background(Color.White, LocalAppShapes.current.largeRound).padding(12.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        AppText(notice.title, style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium))
                        AppText(notice.content, style = TextStyle(fontSize = 14.sp))
                        AppText(notice.sender + "  " + notice.createTime, style = TextStyle(color = Color(0xFF78849E), fontSize = 12.sp))
                    }
                }
            }
        }
    }
}
