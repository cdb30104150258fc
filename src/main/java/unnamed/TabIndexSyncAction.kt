/*
 * Suspending action that keeps a tab index state equal to the pager's current page.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class TabIndexSyncAction(
    private val pagerState: PagerState,
    private val currentTabIndex: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits on each page change, and collect never returns on its own, so the
        // action runs until its scope is cancelled.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            // 在分页页面更改时执行所需的操作
            currentTabIndex.intValue = page
        }
    }
}
