/*
 * Renders one blacklist row as a Material 3 list item and, when asked, a removal confirmation
 * dialog. The row's visibility flag for the dialog is local remembered state. The trailing content
 * and both dialog callbacks are built from that same flag. Only the confirm callback also receives
 * onRemove and the user. LightBlacklistItem only fixes the text colors before delegating.
 */
package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun BlacklistItem(
    user: UserProfile,
    modifier: Modifier,
    titleColor: Color,
    subtitleColor: Color,
    onRemove: (UserProfile) -> Unit,
    onUserClick: (UserProfile) -> Unit,
) {
    // Whether the remove confirmation dialog is shown.
    val showDialog = remember { mutableStateOf(false) }
    // A transparent container lets whatever lies behind the row show through instead of the list
    // item's default surface.
    val listItemColors = ListItemDefaults.colors(containerColor = Color.Transparent)
    ListItem(
        headlineContent = TextColorLambda(user, titleColor, 0),
        modifier = modifier,
        supportingContent = TextColorLambda(user, subtitleColor, 1),
        leadingContent = UserCallbackLambda(user, onUserClick, 2),
        trailingContent = StateToggleLambda(showDialog, 3),
        colors = listItemColors,
    )
    // The dialog is composed only while the flag is true, so clearing it removes the dialog on the
    // next recomposition.
    if (showDialog.value) {
        val message = "\u786e\u5b9a\u8981\u628a" + user.name + "\u79fb\u51fa\u9ed1\u540d\u5355\u5417\uff1f"
        // Keying on onRemove and user rebuilds the confirm callback when either changes, so it
        // never acts on a user from an earlier composition.
        val onConfirm = remember(onRemove, user) { StateCallbackLambda(showDialog, onRemove, user, 5) }
        // Only the remembered state object is captured, and it stays the same across
        // recompositions, so no keys are needed.
        val onDismiss = remember { StateDismissLambda(showDialog, 13) }
        ConfirmDeleteDialog(
            message = message,
            title = "\u6e29\u99a8\u63d0\u793a",
            onConfirm = onConfirm,
            onDismiss = onDismiss,
        )
    }
}

@Composable
fun LightBlacklistItem(
    user: UserProfile,
    modifier: Modifier = Modifier,
    onRemove: (UserProfile) -> Unit,
    onUserClick: (UserProfile) -> Unit,
) {
    // The subtitle uses white at 0.7 alpha, making it dimmer than the title.
    BlacklistItem(user, modifier, Color.White, Color.White.copy(alpha = 0.7f), onRemove, onUserClick)
}
