/*
 * Animates the pager to page index and suspends until the scroll ends or is cancelled.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollToPageEffect(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(page = index)
}
