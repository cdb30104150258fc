package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * The slots of a blacklist row (BlacklistItem), each as the row's ListItem and dialog take it. The kind numbers
 * are the ones BlacklistItem passes.
 */

/** Kind 0: the headline (the user's name); any other: the supporting line (the user's id). */
fun TextColorLambda(user: UserProfile, color: Color, kind: Int): @Composable () -> Unit =
    if (kind == 0) {
        { Text(user.name, color = color) }
    } else {
        { Text("ID: ${user.id}", color = color) }
    }

/** The leading avatar: a tap opens the user. */
fun UserCallbackLambda(user: UserProfile, onUserClick: (UserProfile) -> Unit, kind: Int): @Composable () -> Unit =
    { AvatarImage(url = user.avatar, size = 40.dp, onClick = { onUserClick(user) }) }

/** The trailing 移除 button: it opens the confirmation dialog. */
fun StateToggleLambda(showDialog: MutableState<Boolean>, kind: Int): @Composable () -> Unit =
    { TextButton(onClick = { showDialog.value = true }) { Text("移除") } }

/** The dialog's confirm: it closes, then removes the user. */
fun StateCallbackLambda(showDialog: MutableState<Boolean>, onRemove: (UserProfile) -> Unit, user: UserProfile, kind: Int): () -> Unit =
    {
        showDialog.value = false
        onRemove(user)
    }

/** The dialog's dismiss: it closes. */
fun StateDismissLambda(showDialog: MutableState<Boolean>, kind: Int): () -> Unit = { showDialog.value = false }
