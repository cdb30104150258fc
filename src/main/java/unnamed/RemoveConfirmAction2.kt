/*
 * Passes the manager's uid to the remove callback, then closes the second confirmation dialog.
 */
package unnamed

import androidx.compose.runtime.MutableState

class RemoveConfirmAction2(private val remove: (String) -> Unit, private val manager: UserInfo, private val showSecondConfirmDialog: MutableState<Boolean>) {
    fun run() {
        remove(manager.uid)
        ConfirmDialogColors.color
        showSecondConfirmDialog.value = false
    }
}
