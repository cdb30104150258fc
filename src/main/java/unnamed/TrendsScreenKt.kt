/*
 * Shows the trends list. TrendsScreen obtains a Hilt-created TrendsViewModel, collects its UI
 * state and item list, and passes the plain values to RealTrendsScreen. RealTrendsScreen collects
 * the paging flow into lazy items. It wraps TrendsContent in a pull-to-refresh container whose
 * indicator follows the paging source's refresh state.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.rememberHiltViewModelFactory
import androidx.lifecycle.defaultViewModelCreationExtras
import androidx.lifecycle.defaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

@Composable
fun RealTrendsScreen(
    uiState: TrendsUiState,
    itemList: ItemList,
    modifier: Modifier,
    onClick: (TrendsContentAction) -> Unit
) {

    val articles = uiState.articles
    val articleListLazyItems = articles.flow.collectAsLazyPagingItems()

    // Becomes true on the first user refresh and is never reset here, so from then on the
    // indicator stays hidden during paging refreshes.
    val isSkipPartiallyExpanded = remember { mutableStateOf(false) }

    val loadState = articleListLazyItems.loadState

    // True only while the source refresh is Loading and no user refresh has happened yet. For
    // example, the initial load shows the indicator, but a reload after pulling does not.
    val loadStatus by remember(loadState, isSkipPartiallyExpanded.value) {
        derivedStateOf {
            articleListLazyItems.loadState.source.refresh is LoadState.Loading && !isSkipPartiallyExpanded.value
        }
    }

    // Asks paging to reload from the source, then sets the flag that hides the indicator.
    val onRefresh = {
        articleListLazyItems.refresh()
        isSkipPartiallyExpanded.value = true
    }

    AppRefreshContainer(
        modifier = Modifier
            .fillMaxSize(),
        isRefreshing = loadStatus,
        onRefresh = onRefresh,
    ) {
        TrendsContent(modifier, itemList, onClick, articleListLazyItems)
    }
}

@Composable
fun TrendsScreen(onClick: (TrendsContentAction) -> Unit) {

    // Throws IllegalStateException if composed without a ViewModelStoreOwner, because the view
    // model lookup below requires one.
    val owner = LocalViewModelStoreOwner.current
    if (owner == null) {
        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }

    val viewModel: TrendsViewModel = viewModel(
        viewModelStoreOwner = owner,
        factory = rememberHiltViewModelFactory(
            owner.defaultViewModelProviderFactory
        ),
        extras = owner.defaultViewModelCreationExtras
    )

    // Both flows stop collecting while the lifecycle is below STARTED, and only their current
    // values reach RealTrendsScreen.
    val trendsState = viewModel.uiState.collectAsStateWithLifecycle()
    val itemList = viewModel.itemList.collectAsStateWithLifecycle()
    RealTrendsScreen(trendsState.value,itemList.value, Modifier.fillMaxSize(),onClick)
}
