/*
 * Turns the pager's current page into a flow and reports each page to onUiAction as a RankIndex.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun PagerSnapshotCollector(pagerState: PagerState, onUiAction: (RankIndex) -> Unit) {
    snapshotFlow(PagerCurrentPageSupplier(pagerState, 0x07)).collectLatest { page ->
        onUiAction(RankIndex(page as Int))
    }
}
