/*
 * Pages notices of noticeType from the repository ten per page, maps each item to a UI model on
 * the given dispatcher, caches the stream in the view model scope and exposes it inside the UI
 * state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class NoticePagingViewModel(
    val noticeType: Int,
    val repository: MessageApi,
    dispatcher: CoroutineDispatcher
) : BaseViewModel2() {

    val pagingFlow: Flow<PagingData<SystemItemUiModel>>

    init {
        pagingFlow = Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { PageSource(pageLoader = PagingLoader(this)) }
        ).flow
            .map { pagingData -> pagingData.map(::toUiOfficial) }
            .flowOn(dispatcher)
            .cachedIn(viewModelScope)
    }

    /**
     * This comes after init because initializers run in declaration order; if it came earlier,
     * pagingFlow would still be unset here.
     */
    private val _uiState = MutableStateFlow(PagingUiState(pagingFlow))
    val uiState = _uiState
}
