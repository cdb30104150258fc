package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The main page's data: the discover list of live rooms, kept while the page's owner lives. */
@HiltViewModel
class HomeMainViewModel @Inject constructor(repository: LiveListRepository) : ViewModel() {
    val rooms = repository.liveListFlow.cachedIn(viewModelScope)
}

/** The first page of the live home pager: the live rooms open now, pulled down to refresh. */
@Composable
fun HomeMainPage(onAction: (Any) -> Unit) {
    val viewModel: HomeMainViewModel = hiltViewModel()
    val rooms = viewModel.rooms.collectAsLazyPagingItems()
    AppRefreshContainer(
        isRefreshing = rooms.itemCount > 0 && rooms.loadState.refresh is LoadState.Loading,
        onRefresh = rooms::refresh,
        modifier = Modifier.fillMaxSize(),
    ) { modifier -> HomeLiveGrid(rooms, onAction, modifier) }
}
