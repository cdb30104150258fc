/*
 * Suspends while the pager animates a scroll to the given page index.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToPage(
    pagerState: PagerState,
    index: Int,
) {
    pagerState.animateScrollToPage(index)
}
