/*
 * Sends a HomeEvent.OnPageChanged for the pager's current page at start and on each later change,
 * and suspends until it is cancelled.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

class PagerStateObserver(
    private val pagerState: PagerState,
    private val onUiIntent: (MyEvent) -> Unit
) {
    suspend operator fun invoke() {
        snapshotFlow { pagerState.currentPage }
            .collectLatest { page ->
                onUiIntent(HomeEvent.OnPageChanged(page))
            }
    }
}
