/*
 * Hides the soft keyboard and clears focus, but only when the chat input mode is not None.
 */
package unnamed

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

inline fun HideKeyboardCoroutine(
    uiState: UiChatState,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager
) {
    if (uiState.inputMode != InputMode.None) {
        // A null controller is skipped, but focus is still cleared.
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}
