/*
 * Animates the pager to currentPage and suspends until the animation finishes or is cancelled.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

suspend fun animatePagerToPage(
  pagerState: PagerState,
  currentPage: Int,
) {
  pagerState.animateScrollToPage(currentPage)
}
