/*
 * Keeps a tab index in step with the pager by collecting changes to its current page.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

/**
 * collect never finishes on its own, so this call suspends until the calling coroutine is
 * cancelled.
 */
suspend fun PagerTabSyncContinuation(
    pagerState: PagerState,
    currentTabIndex: MutableIntState
) {
    // 监听 Pager 页面变化
    snapshotFlow { pagerState.currentPage }
        .collect { page ->
            currentTabIndex.value = page
        }
}
