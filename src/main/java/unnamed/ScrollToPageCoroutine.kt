/*
 * Animates the pager to the page at index, suspending until the scroll ends.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

class ScrollToPageCoroutine(
    private val pagerState: PagerState,
    private val index: Int
) {
    suspend fun scroll() {
        pagerState.animateScrollToPage(index)
    }
}
