/*
 * Shows one page of a paged list inside a pull-to-refresh container. The second overload gets an
 * OthersViewModel keyed by the page index, with Hilt creation extras built from that index. It
 * collects the view model's paging wrapper and hands it to the first overload. The first overload
 * collects the paging items and tracks whether a refresh was started by the user. It clears that
 * flag once the refresh load state stops loading.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.rememberHiltViewModelFactory
import androidx.lifecycle.defaultViewModelCreationExtras
import androidx.lifecycle.defaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.lifecycle.withCreationCallback

@Composable
fun OthersScreen(
    onAction: Function1<MutableCreationExtras, Unit>,
    uiState: PagingFlowWrapper<Any>,
    modifier: Modifier
) {
    val lazyPagingItems = uiState.flow.collectAsLazyPagingItems()
    // Wraps onAction only once; because remember has no key, later onAction values passed to this
    // composable are not seen.
    val itemAction = remember<Function1<MutableCreationExtras, Unit>> { { onAction(it) } }
    // true from a user-requested refresh until that refresh finishes
    val mutableState = remember { mutableStateOf(false) }
    // The indicator shows only for refreshes the user started, not for initial or source-driven
    // loads. Example: flag true and refresh Loading gives true; refresh NotLoading gives false.
    val isRefreshing = remember(lazyPagingItems.loadState, mutableState.value) {
        derivedStateOf {
            mutableState.value && lazyPagingItems.loadState.refresh is LoadState.Loading
        }
    }
    // Runs on each refresh state change, so a later refresh the user did not start won't show the
    // indicator.
    LaunchedEffect(lazyPagingItems.loadState.refresh) {
        if (lazyPagingItems.loadState.refresh !is LoadState.Loading) mutableState.value = false
    }
    val fullSizeModifier = modifier.fillMaxSize()
    val onRefresh = remember(lazyPagingItems) {
        {
            mutableState.value = true
            lazyPagingItems.refresh()
        }
    }
    AppRefreshContainer(
        isRefreshing = isRefreshing.value,
        onRefresh = onRefresh,
        modifier = fullSizeModifier,
        content = OthersPagesLambda(lazyPagingItems, itemAction)
    )
}

@Composable
fun OthersScreen(
    modifier: Modifier = Modifier,
    onAction: Function1<MutableCreationExtras, Unit>,
    pageIndex: Int
) {
    // The page index string is the view model key, so each page gets its own OthersViewModel
    // within the store owner.
    val key = pageIndex.toString()
    val pageExtrasInit = remember(pageIndex) { PageExtrasInit(pageIndex) }
    val localViewModelStoreOwner = LocalViewModelStoreOwner.current
    if (localViewModelStoreOwner == null) {
        Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    } else {
        val rememberHiltViewModelFactory = rememberHiltViewModelFactory(localViewModelStoreOwner.defaultViewModelProviderFactory)
        val withCreationCallback = localViewModelStoreOwner.defaultViewModelCreationExtras.withCreationCallback(pageExtrasInit)
        val flowHolder: PagingFlowWrapper<Any> = viewModel(OthersViewModel::class, localViewModelStoreOwner, key, rememberHiltViewModelFactory, withCreationCallback).uiState.collectAsStateWithLifecycle().value
        OthersScreen(onAction, flowHolder, modifier)
    }
}
