package unnamed

import androidx.compose.foundation.pager.PagerState

// Animates the pager to the requested page index.
suspend fun animateToPage(pagerState: PagerState, page: Int) {
    // Suspends until the animation ends; cancelling the coroutine stops the scroll midway.
    pagerState.animateScrollToPage(page)
}
