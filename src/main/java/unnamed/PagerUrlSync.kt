/*
 * Keeps selectedUrl in step with the pager: a snapshot flow read from the pager state emits
 * indexes, and SelectedUrlUpdater stores the list entry at each one.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

class PagerUrlSync(
    private val pagerState: PagerState,
    private val selectedUrl: MutableState<String?>,
    private val list: ItemList,
) {
    suspend fun sync() {
        // collectLatest cancels an update still running when a newer index arrives, so the latest
        // page wins.
        snapshotFlow(IndexedBooleans(pagerState, 9.toByte())).collectLatest(SelectedUrlUpdater(selectedUrl, list))
    }
}
