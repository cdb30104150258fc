package unnamed

import androidx.compose.foundation.pager.PagerState

// Snapshot readers of a pager that the pager screens hand to snapshotFlow; their bodies are in no file of the
// first commit, and each kind reads what its one creator collects.

/** Kind 9 (PagerUrlSync): the page the pager is on, whose URL becomes the selected one. */
class IndexedBooleans(private val pagerState: PagerState, private val kind: Byte) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}

/** Kind 2 (PagerUiActionEffect): the page the pager is on, refreshed as the home's tab. */
class PagerPageFlow(private val pagerState: PagerState, private val kind: Byte) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
