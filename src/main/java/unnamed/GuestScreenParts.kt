package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/*
 * What the first commit's guest page (GuestScreenKt: 我的 → 访客, RelationComponent's code 9) names and no file declares:
 * its view model over getRecentGuests, its rows, their texts and its page with a refresh button.
 */

/** A guest of the account's page. */
typealias GuestItem = ReminderModel

/** Who loads the guests (GuestFetchCoroutine): the guest page's view model. */
typealias GuestFetcher = GuestViewModel

/** What a guest's row tells when it is tapped (RecentGuestItem). */
interface GuestClickListener {
    fun onClick(guest: Any?)
}

/** The account's guests, page by page; the page's button loads them again, and a tapped guest opens their page. */
@HiltViewModel
class GuestViewModel @Inject constructor(private val api: UserRemoteApi) : ViewModel(), GuestClickListener {
    private val mutableState = MutableStateFlow(guests())
    val uiState: StateFlow<PagingFlowWrapper<GuestItem>> = mutableState.asStateFlow()

    fun refresh() {
        viewModelScope.launch { GuestFetchCoroutine() }
    }

    /** The guests again from their first page. */
    fun loadGuests() {
        mutableState.value = guests()
    }

    override fun onClick(guest: Any?) {
        if (guest is GuestItem) ToastPresenter.navigate(UserProfileKey(guest.uid))
    }

    private fun guests() = PagingFlowWrapper(Pager(PagingConfig(PAGE_SIZE)) { GuestSource(api) }.flow.cachedIn(viewModelScope))

    /** A page of getRecentGuests; an empty page is the last. */
    private class GuestSource(private val api: UserRemoteApi) : PagingSource<Int, GuestItem>() {
        override fun getRefreshKey(state: PagingState<Int, GuestItem>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GuestItem> = try {
            val page = params.key ?: 1
            val response = api.getRecentGuests(JoinedRequest(page))
            if (!response.isSuccess()) throw ApiException(response.code, response.msg)
            val rows = response.data?.list.orEmpty()
            LoadResult.Page(rows, if (page > 1) page - 1 else null, if (rows.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(toAppException(e))
        }
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}

/** A guest row's label and the value beside it. */
@Composable
fun CommentLabel(text: String) = AppText(text, style = TextStyle(color = Color.Gray, fontSize = 12.sp))

@Composable
fun CommentValue(text: String) = AppText(text, style = TextStyle(color = AssetUtil.currentColors().textColor, fontSize = 12.sp))

@Composable
fun AppAnnotatedText(text: AnnotatedString, style: TextStyle) = AppText(text, style = style)

/** The titled page with a floating button (the guest page's refresh); the back button goes back. */
@Composable
fun appBaseScaffold(title: String, modifier: Modifier, floatingActionButton: () -> Unit, content: @Composable (PaddingValues) -> Unit) =
    appScaffold(
        title, modifier,
        floatingActionButton = { FloatingActionButton(onClick = floatingActionButton) { Icon(Icons.Default.Refresh, "刷新") } },
        onBack = ToastPresenter::back,
        content = content,
    )
