package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The posts feed page's state: everyone's posts, page by page. */
data class TrendsUiState(val articles: PagingFlowWrapper<ThreadItem>)

/** What the posts feed asks for. */
sealed interface TrendsContentAction {
    /** Open the post [id]. */
    data class OpenPost(val id: Long) : TrendsContentAction

    /** Like the post [id], or take the like back ([like] false). */
    data class Like(val id: Long, val like: Boolean) : TrendsContentAction
}

/** The posts feed page of the live home pager (menu type 1): posts_list feed 0, ten a page. */
@HiltViewModel
class TrendsViewModel @Inject constructor(api: ApiService2) : ViewModel() {
    val uiState: StateFlow<TrendsUiState> = MutableStateFlow(
        TrendsUiState(PagingFlowWrapper(Pager(PagingConfig(pageSize = 10)) {
            PageSource { page -> api.fetchThreads(ThreadsRequest(0, page, 10)) }
        }.flow.cachedIn(viewModelScope)))
    )

    /** The items shown above the posts; the feed has none of its own. */
    val itemList: StateFlow<ItemList> = MutableStateFlow(persistentListOf())
}

/** The posts of the feed, each with its author, text and likes; a tap opens the post, a tap on the likes likes it or takes the like back. */
@Composable
fun TrendsContent(modifier: Modifier, itemList: ItemList, onClick: (TrendsContentAction) -> Unit, articles: LazyPagingItems<ThreadItem>) {
    LazyColumn(modifier = modifier, contentPadding = PaddingValues(vertical = 8.dp)) {
        item { Text("发布动态", fontSize = 15.sp, modifier = Modifier.clickable { ToastPresenter.navigate(PostRoute.INSTANCE) }.padding(16.dp, 10.dp)) }
        items(articles.itemCount) { index ->
            val post = articles[index] ?: return@items
            Column(
                modifier = Modifier.fillMaxWidth().clickable { onClick(TrendsContentAction.OpenPost(post.id)) }.padding(16.dp, 10.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Text(post.nickname, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = LocalAppColors.current.onSurface)
                Text(post.content, fontSize = 14.sp, color = LocalAppColors.current.onSurface)
                post.fileList.firstOrNull()?.let { RemoteImage(it.fileUrl, Modifier.size(120.dp), 1f) }
                var liked by remember(post.id, post.isPraise) { mutableStateOf(post.isPraise) }
                val likes = post.praiseCount + if (liked == post.isPraise) 0 else if (liked) 1 else -1
                Text(
                    if (liked) "已赞 $likes" else "赞 $likes", fontSize = 12.sp, color = LocalAppColors.current.onSurface,
                    modifier = Modifier.clickable { liked = !liked; onClick(TrendsContentAction.Like(post.id, liked)) },
                )
            }
            HorizontalDivider()
        }
    }
}
