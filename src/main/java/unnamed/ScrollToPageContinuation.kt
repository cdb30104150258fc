/*
 * Suspending PagerState helper that animates the pager to a page index.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

suspend fun PagerState.animateToPage(v: Int) {
    animateScrollToPage(v)
}
