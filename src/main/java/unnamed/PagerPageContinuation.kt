/*
 * Sends the pager's current page index to the UI command callback as a CurrentPageCommand.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

fun emitCurrentPage(
    onUiCommand: Function1<Any?, Unit>,
    pagerState: PagerState
) {
    onUiCommand(
        CurrentPageCommand(
            pagerState.currentPage
        )
    )
}
