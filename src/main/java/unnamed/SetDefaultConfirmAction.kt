/*
 * Confirming set-default hides the dialog, then passes the device id to onSetDefault.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SetDefaultConfirmAction(
    private val showSetDefaultDialog: MutableState<Boolean>,
    private val onSetDefault: (Any?) -> Unit,
    private val device: ComposeActionCallback
) {
    suspend fun handle() {
        showSetDefaultDialog.value = false
        onSetDefault(device.id)
    }
}
