/*
 * Turns each distinct value that PagerPageFlow reads from the pager into a LiveHomeRefreshCommand,
 * and suspends until its coroutine is cancelled.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun PagerUiActionEffect(
    pagerState: PagerState,
    onUiAction: Function1<LiveHomeRefreshCommand, Unit>,
) {
    snapshotFlow(PagerPageFlow(pagerState, 2.toByte()))
        .collectLatest { tab ->
            onUiAction(LiveHomeRefreshCommand(tab))
        }
}
