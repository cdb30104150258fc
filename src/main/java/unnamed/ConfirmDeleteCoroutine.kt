/*
 * Hides the delete dialog, then runs the receiver's delete action.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun (() -> Unit).confirmDelete(showDeleteDialog: MutableState<Boolean>) {
    showDeleteDialog.value = false
    this.invoke()
}
