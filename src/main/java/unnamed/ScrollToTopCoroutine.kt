/*
 * Animates the given lazy list back to its first item at zero offset.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToTopCoroutine(private val state: LazyListState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        state.animateScrollToItem(0, 0)
    }
}
