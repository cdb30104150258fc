/*
 * Closes the delete confirmation dialog first, then sends a delete action carrying this comment's
 * id.
 */
package unnamed

import androidx.compose.runtime.MutableState

class DeleteConfirmJob(
    private val onUiAction: (UiActionDto) -> Unit,
    private val item: CommentDto,
    private val showDeleteDialog: MutableState<Boolean>
) {
    suspend fun run() {
        showDeleteDialog.value = false
        onUiAction(DeleteAction(item.id))
    }
}
