/*
 * Builds the feed's UI state from two paged repository flows by mapping each page item to its UI
 * model. Each flow is cached in viewModelScope so that collectors share one paging stream that
 * survives recollection.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class FeedViewModel @Inject constructor(
    liveListRepository:LiveListRepository,
    pagedSourceRepository:PagedSourceRepository
):BaseViewModel2(){
    /**
     * mapLatest drops the mapping of an older PagingData when a newer one arrives. cachedIn comes
     * after the map, so the mapped pages are what gets cached.
     */
    private val uiItems=
        liveListRepository.liveListFlow
        .mapLatest{paging->
            paging.map{live-> live.toUi() }
        }.cachedIn(viewModelScope)
    private val  feedPosts= pagedSourceRepository.secondaryPager.flow.map{ pagingData -> pagingData.map{ post -> post.mapToUiPost()  } }
        .cachedIn(viewModelScope)
    val uiState=MutableStateFlow(FeedUiState(
        posts=PagingFlowWrapper(uiItems),
        liveItems=PagingFlowWrapper(feedPosts))
    )
}
