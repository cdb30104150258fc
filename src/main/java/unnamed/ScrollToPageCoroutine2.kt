/*
 * Animates pagerState to page when invoked, suspending until the scroll animation ends.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

class ScrollToPageCoroutine2(
    private val pagerState: PagerState,
    private val page: Int,
) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(page)
    }
}
