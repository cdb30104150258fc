package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/** What the main page takes from the app's graph to build the first commit's [FeedViewModel]. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface HomeFeedEntryPoint {
    fun liveListRepository(): LiveListRepository
    fun pagedSourceRepository(): PagedSourceRepository
}

/** The first page of the live home pager: the live rooms open now ([FeedViewModel]'s discover list), pulled down to refresh. */
@Composable
fun HomeMainPage(onAction: (Any) -> Unit) {
    val app = LocalContext.current.applicationContext
    val entry = remember(app) { EntryPointAccessors.fromApplication(app, HomeFeedEntryPoint::class.java) }
    val viewModel = viewModel { FeedViewModel(entry.liveListRepository(), entry.pagedSourceRepository()) }
    val rooms = viewModel.uiState.value.posts.flow.collectAsLazyPagingItems()
    AppRefreshContainer(
        isRefreshing = rooms.itemCount > 0 && rooms.loadState.refresh is LoadState.Loading,
        onRefresh = rooms::refresh,
        modifier = Modifier.fillMaxSize(),
    ) { modifier -> HomeLiveGrid(rooms, onAction, modifier) }
}
