/*
 * Closes the confirmation dialog first, then passes the user's id to the removal callback.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend  fun RemoveUserContinuation(
    showConfirmDialog: MutableState<Boolean>,
    onRemove: (String) -> Unit,
    user: UserProfile
) {
    showConfirmDialog.value = false
    onRemove(user.id)
}
