package unnamed

import androidx.compose.runtime.MutableState

/**
 * Hides the exit confirmation dialog ([showExitDialog]), then sends [ExitDialogIntent.Dismiss]
 * to [onUiIntent].
 */
suspend fun dismissExitDialog(
    onUiIntent: (ExitDialogIntent) -> Unit,
    showExitDialog: MutableState<Boolean>
) {
    // The dialog is hidden before the dismiss intent is sent.
    showExitDialog.value = false
    onUiIntent(ExitDialogIntent.Dismiss)
}
