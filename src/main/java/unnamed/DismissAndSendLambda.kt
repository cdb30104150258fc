/*
 * Hides the confirmation dialog by clearing its state, then runs the send callback.
 */
package unnamed

import androidx.compose.runtime.MutableState

class DismissAndSendLambda(
    private val sendRequest: () -> Unit,
    private val showConfirmDialog: MutableState<Boolean>) {
        operator fun invoke() {
            showConfirmDialog.value = false
            sendRequest()
    }
}
