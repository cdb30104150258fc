/*
 * Suspends while the pager state animates to the stored page; the scope argument is unused.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class PagerScrollToPageAction2(private val pageState: PagerState, private val page: Int) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        pageState.animateScrollToPage(page)
    }
}
