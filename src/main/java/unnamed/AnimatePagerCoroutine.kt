/*
 * Scrolls the given pager to a fixed page with animation, suspending until the scroll finishes.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class AnimatePagerCoroutine(
    private val pagerState: PagerState,
    private val page: Int,
) {
    suspend operator fun CoroutineScope.invoke() {
        pagerState.animateScrollToPage(page)
    }
}
