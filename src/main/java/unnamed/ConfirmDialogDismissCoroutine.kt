/*
 * Hides the confirm dialog, then reports a dismiss intent to the UI handler.
 */
package unnamed

import androidx.compose.runtime.MutableState

private suspend fun confirmDialogDismissCoroutine(
    onUiIntent: (DismissIntent) -> Unit,
    showConfirmDialog: MutableState<Boolean>,
) {
    showConfirmDialog.value = false
    onUiIntent(DismissIntent)
}
