/*
 * Draws a paged list inside the scaffold's padding. Both branches collect the view model's paging
 * flow into LazyPagingItems and keep a local refreshing flag. The pull indicator state is derived
 * from the items and that flag. AppRefreshContainer gets that state, a remembered refresh callback
 * and the list content. onItemAction passes through to the content unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.CombinedLoadStates
import androidx.paging.compose.collectAsLazyPagingItems

// Scaffold content of the paged list screens; variant 0 is the blacklist, any other the feedback list.
class ScreenContentLambda(
    private val viewModel: PagingFlowWrapper<Any>,
    private val onItemAction: Function1<*, Unit>,
    private val variant: Byte,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Each branch creates its own remembered state, so switching variants on the same instance
        // would discard it.
        when (this.variant) {
            0x00.toByte() -> {
                val lazyPagingItems = this.viewModel.flow.collectAsLazyPagingItems()
                // Keeps the last rows clear of the bottom inset.
                val listPadding = remember(padding.calculateBottomPadding()) { PaddingValues(bottom = 20.dp + padding.calculateBottomPadding()) }
                val isRefreshing = remember { mutableStateOf(false) }
                // Reading isRefreshing.value in the key subscribes this composition, so toggling
                // the flag rebuilds the derived state.
                val derivedState = remember(lazyPagingItems, isRefreshing.value) {
                    derivedStateOf(PagingRefreshLambda<Boolean>(lazyPagingItems, isRefreshing, 2))
                }
                // The refresh callback is remembered per LazyPagingItems instance, so it survives
                // recompositions.
                AppRefreshContainer(
                    derivedState.value,
                    remember(lazyPagingItems) { PagingRefreshLambda(lazyPagingItems, isRefreshing, 3) },
                    Modifier.padding(padding).fillMaxSize(),
                    content = ListContentLambda(listPadding, lazyPagingItems, this.onItemAction, 3),
                )
            }
            else -> {
                val isRefreshing = remember { mutableStateOf(false) }
                val lazyPagingItems = this.viewModel.flow.collectAsLazyPagingItems()
                // Unlike variant 0, the derived state is keyed on the load states, so a new
                // CombinedLoadStates rebuilds it.
                val combinedLoadStates: CombinedLoadStates = lazyPagingItems.loadState
                val derivedState = remember(combinedLoadStates, isRefreshing.value) {
                    derivedStateOf(PagingRefreshLambda<Boolean>(lazyPagingItems, isRefreshing, 5))
                }
                // This content gets no extra bottom padding beyond the scaffold's.
                AppRefreshContainer(
                    derivedState.value,
                    remember(lazyPagingItems) { PagingRefreshLambda(lazyPagingItems, isRefreshing, 6) },
                    Modifier.padding(padding).fillMaxSize(),
                    content = PagingListContentLambda(lazyPagingItems, this.onItemAction, 0),
                )
            }
        }
    }
}
