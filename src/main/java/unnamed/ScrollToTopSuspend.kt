/*
 * Scrolls the list with animation to the first item at zero offset, suspending until the scroll
 * finishes.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.scrollToTop(){
    animateScrollToItem(0, 0)
}
