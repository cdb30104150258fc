/*
 * Copies the pager's current page into the tab index; snapshotFlow skips repeated values, and the
 * collect call suspends until the coroutine is cancelled.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

/**
 * 监听 Pager 的选中页并同步到 Tab 索引。
 */
internal suspend fun syncTabIndex(pagerState: PagerState, currentTabIndex: MutableIntState) {
    snapshotFlow { pagerState.currentPage }.collect { page ->
        currentTabIndex.intValue = page
    }
}
