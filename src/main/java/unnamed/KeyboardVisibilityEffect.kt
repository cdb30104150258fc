/*
 * Asks the chat to scroll to its bottom when the keyboard is taller than 150 dp and an input mode
 * is active.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class KeyboardVisibilityEffect(
    private val keyboardHeight: Dp,
    private val uiState: UiChatState,
    private val onIntent: (ChatIntent) -> Unit,
) {
    suspend operator fun invoke() {
        if (keyboardHeight > 150.dp && uiState.inputMode != InputMode.None) {
            onIntent(ScrollToBottomIntent)
        }
    }
}
