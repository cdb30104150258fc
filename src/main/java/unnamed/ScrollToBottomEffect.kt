/*
 * Scrolls a chat list to item 0 when run, if it holds messages. The first run with messages only
 * clears the first-load flag. Later runs scroll only when the list already counts as at the bottom
 * or the last message is from self.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ScrollToBottomEffect(
    private val uiState: UiChatState,
    private val listState: LazyListState,
    private val isFirstLoad: MutableState<Boolean>,
    private val isAtBottom: State<Boolean>,
) {
    suspend fun run() {
        // With an empty list nothing happens, and the first-load flag stays set until messages
        // arrive.
        if (uiState.messages.isNotEmpty()) {
            // The first list with messages is not scrolled, so the list keeps the position it
            // opened at.
            if (isFirstLoad.value) {
                isFirstLoad.value = false
            } else {
                val lastMessage = uiState.messages.lastOrNull()
                if (isAtBottom.value || lastMessage?.isSelf() == true) {
                    listState.animateScrollToItem(0)
                }
            }
        }
    }
}
