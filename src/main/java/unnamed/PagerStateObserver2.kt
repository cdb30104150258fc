/*
 * Dispatches SelectPage for the pager's current page. snapshotFlow emits the initial page and each
 * later change, and the collection suspends until it is cancelled.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun observePageSelection(
    pagerState: PagerState,
    viewModel: ReloadController,
) {
    snapshotFlow { pagerState.currentPage }
        .collectLatest { it ->
            viewModel.dispatch(
                SelectPage(
                    page = it,
                )
            )
        }
}
