/*
 * Loads the account's gift records ten per page from recharge/get_gift_log on the IO dispatcher,
 * keeps only those whose type matches this model's tab, and caches the pages in the view model's
 * scope. The screen collects them through uiState, and Hilt builds the model through Factory with
 * the tab passed in.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** The gift records of one [type] (GiftRecordsScreen), page by page from recharge/get_gift_log. */
@HiltViewModel(assistedFactory = GiftRecordViewModel.Factory::class)
class GiftRecordViewModel @AssistedInject constructor(
    @Assisted val type: GiftRecordTab,
    holder: ConfigHolder,
) : ViewModel() {
    /**
     * Filtering happens after each page loads, so a page can show fewer rows than it fetched: 10
     * fetched with 4 sent shows 4 on SEND.
     */
    @Suppress("UNCHECKED_CAST")
    private val records = Pager(PagingConfig(pageSize = 10)) {
        PageSource { page ->
            withContext(Dispatchers.IO) {
                holder.config.httpClient.callApi<ApiResponse<PagedResp<GiftRecordItem>>>(HttpMethod.Post, JoinedRequest(page), null, "api/api/v1/recharge/get_gift_log")
            }
        }
    }.flow
        .map { page -> page.filter { it.type == type.value } as PagingData<Any> }
        .cachedIn(viewModelScope)

    /**
     * The state is set once and holds the same cached flow for the model's whole life.
     */
    val uiState: StateFlow<PagingFlowWrapper<Any>> = MutableStateFlow(PagingFlowWrapper(records))

    @AssistedFactory
    interface Factory {
        fun create(type: GiftRecordTab): GiftRecordViewModel
    }
}
