/*
 * Pages one live's chat records from the backend into the dialog's rows. ChatRecordSource loads
 * numbered pages from 1 and turns a failed or empty answer into a load error. The view model maps
 * each ChatRecord to a UiRecords row, caches the paged flow in its own scope and publishes it once
 * in its state.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import androidx.paging.map
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/** The chat records dialog's state: the live's chat lines, paged. */
class ChatRecordsState(val recordPaging: ChatRecordPages)

/** The chat lines' pages, newest first. */
class ChatRecordPages(val pagingFlow: Flow<PagingData<UiRecords>>)

/**
 * The chat records of live [liveId] (live_data/get_chat_list, through ApiService3.chatRecords), each as
 * its row shows it: who said it, what, and when.
 */
@HiltViewModel(assistedFactory = ChatRecordsViewModel.Factory::class)
class ChatRecordsViewModel @AssistedInject constructor(
    @Assisted private val liveId: Long,
    json: Json,
    client: HttpClient,
) : BaseViewModel2() {
    private val api = ApiService3(json, client)

    /**
     * A row's key joins the user id and the chat time, so user 12 at 1700 gives "12:1700". The
     * chat time is in seconds and is multiplied in Long before it reaches DateFormatter.
     */
    private val pages = Pager(PagingConfig(pageSize = PAGE_SIZE)) { ChatRecordSource(api, liveId) }.flow
        .map { page -> page.map { UiRecords("${it.userId}:${it.chatTime}", it.nickname, it.chatInfo, DateFormatter.format(it.chatTime * 1000L)) } }
        .cachedIn(viewModelScope)

    private val mutableState = MutableStateFlow(ChatRecordsState(ChatRecordPages(pages)))
    val uiState: StateFlow<ChatRecordsState> = mutableState.asStateFlow()

    @AssistedFactory
    interface Factory {
        fun create(liveId: Long): ChatRecordsViewModel
    }

    private class ChatRecordSource(private val api: ApiService3, private val liveId: Long) : PagingSource<Int, ChatRecord>() {
        /**
         * A null refresh key makes every refresh start again from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, ChatRecord>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChatRecord> = try {
            val page = params.key ?: 1
            val response = api.chatRecords(ChatRecordsRequest(liveId, page, PAGE_SIZE))
            // A non-success answer becomes an ApiException, shown as an alert when showType is 2
            // and as a toast otherwise.
            if (!response.isSuccess()) throw ApiException(response.code, response.message, if (response.showType == 2) ToastType.ALERT else ToastType.TOAST)
            val data = response.data ?: throw EmptyDataException("接口返回数据为空")
            // Page 1 has no previous key, and there is no next key once pageCount is reached: page
            // 2 of 3 gives a next key of 3, and page 3 of 3 gives null.
            LoadResult.Page(data.items, if (page > 1) page - 1 else null, if (page < data.pageCount) page + 1 else null)
        } catch (e: Exception) {
            // Any exception, including the two thrown above, is reported as a load error rather
            // than propagated.
            LoadResult.Error(CommonUtils.toAppException(e))
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

/** A paged list's rows in a lazy list: [content] for each loaded item (a row not loaded yet draws nothing). */
fun <T : Any> LazyListScope.PagingListContent(items: LazyPagingItems<T>, content: @Composable (T) -> Unit) {
    // Reading items[index] also lets the paging library load more pages as the list scrolls; a
    // slot that is still null draws nothing.
    items(items.itemCount) { index -> items[index]?.let { content(it) } }
}
