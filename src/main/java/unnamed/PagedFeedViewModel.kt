/*
 * Exposes a paged feed to the UI: the repository's pager flow is mapped item by item through
 * ForwardingFlow, runs upstream on the injected background dispatcher, and is cached in
 * viewModelScope so that collectors share already loaded pages.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn

class PagedFeedViewModel @Inject constructor(
    PagedSourceRepository: PagedSourceRepository,
    backgroundDispatcher: CoroutineDispatcher
) : BaseViewModel2() {

    // Mapped pages, cached for the lifetime of the view model
    val feedItems: Flow<PagingData<Any>> =
        ForwardingFlow(PagedSourceRepository.pager.flow)
            .flowOn(backgroundDispatcher)
            .cachedIn(viewModelScope)

    /**
     * Must stay declared after feedItems, because property initializers run top to bottom and
     * feedItems would still be null here otherwise.
     */
    val mutableUiState: MutableStateFlow<FeedSectionsUiState> =
        MutableStateFlow(FeedSectionsUiState(feedItems))

    val uiState: StateFlow<FeedSectionsUiState> = mutableUiState.asStateFlow()
}
