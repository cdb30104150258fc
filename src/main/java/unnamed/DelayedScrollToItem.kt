/*
 * Waits one second, then animates the list so its second item, index 1, comes into view.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private suspend fun DelayedScrollToItem(listState: LazyListState) {
    delay(1.toDuration(DurationUnit.SECONDS))
    listState.animateScrollToItem(1)
}
