/*
 * Launched as a coroutine body, it animates the pager state to the given page and ignores the
 * scope argument.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollToPageSuspend2(
    private val state: PagerState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        state.animateScrollToPage(index)
    }
}
