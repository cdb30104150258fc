/*
 * Animates the pager to page, suspending until the animation ends.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToPage(pagerState: PagerState, page: Int) = pagerState.animateScrollToPage(page)
