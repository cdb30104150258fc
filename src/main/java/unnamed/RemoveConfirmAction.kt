/*
 * Closes the confirm dialog, then passes the item's uid to onRemove.
 */
package unnamed

import androidx.compose.runtime.MutableState

private fun removeConfirmAction(onRemove: (String) -> Unit, item: UiManageUser, showConfirmDialog: MutableState<Boolean>) {
    showConfirmDialog.value = false
    onRemove(item.uid)
}
