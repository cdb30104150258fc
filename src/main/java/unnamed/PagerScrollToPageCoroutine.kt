/*
 * Suspends while the pager animates to the given page, returning once it settles.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

suspend inline fun pagerScrollToPageCoroutine(
    pagerState: PagerState,
    position: Int
): Unit {
    pagerState.animateScrollToPage(position)
}
