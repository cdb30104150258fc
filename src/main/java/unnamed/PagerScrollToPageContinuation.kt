/*
 * Builds a coroutine block that jumps the pager to startIndex without animation.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

fun scrollToStartPage(pagerState: PagerState, startIndex: Int): suspend CoroutineScope.() -> Unit = {
    pagerState.scrollToPage(startIndex)
}
