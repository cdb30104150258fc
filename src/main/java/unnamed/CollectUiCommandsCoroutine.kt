package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

// Collects pager current-page snapshots and forwards each page to onUiCommand as a UiCommand.
@Suppress("UNCHECKED_CAST")
suspend fun collectUiCommands(topPagerState: PagerState, onUiCommand: ChatFontSizeState) {
    // snapshotFlow emits only when the page value changes, so each UiCommand marks a new page.
    val pageFlow = snapshotFlow(
        PagerCurrentPageSupplier(topPagerState, 10.toByte())
    )
    // collectLatest cancels the previous handler when a newer page arrives.
    pageFlow.collectLatest { page ->
        (onUiCommand as Function1<Any?, Any?>).invoke(UiCommand(page))
    }
}
