/*
 * Animates a Compose pager to a fixed page when run from a coroutine, for example a click
 * handler's launch.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollToPageLambda(
    private val pagerState: PagerState,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the scroll animation ends; cancelling the coroutine stops the scroll part
        // way.
        pagerState.animateScrollToPage(page)
    }
}
