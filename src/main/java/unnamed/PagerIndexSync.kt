/*
 * Keeps a RecordTab state in step with a Compose pager by observing the current page as a flow and
 * writing the matching tab back into the state. The suspend function keeps collecting until its
 * coroutine is cancelled, so it has to be launched from a coroutine.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun PagerIndexSync(pagerState: PagerState, currentIndex: MutableState<RecordTab>) {
    // distinctUntilChanged drops repeated reads of the same page, so the state is written only
    // when the page index actually changes.
    snapshotFlow { pagerState.currentPage }
        .distinctUntilChanged()
        .collectLatest { index ->
            currentIndex.CurrentIndexUpdater(index)
        }
}

// Maps the pager page to its tab; unknown pages fall back to AUDIENCE.
private fun MutableState<RecordTab>.CurrentIndexUpdater(index: Int) {
    value = when (index) {
        0 -> RecordTab.AUDIENCE
        1 -> RecordTab.CONTRIBUTION
        2 -> RecordTab.ROLE_RANK
        3 -> RecordTab.CHARM
        else -> RecordTab.AUDIENCE
    }
}
