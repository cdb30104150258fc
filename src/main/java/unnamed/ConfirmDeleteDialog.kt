package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

/**
 * The app's confirm dialog: [title], the message ([message], or [text] as some callers name it) and
 * a confirm and a dismiss button. A tap outside or back runs [onDismiss].
 */
@Composable
fun ConfirmDeleteDialog(
    message: String = "",
    modifier: Modifier = Modifier,
    title: String = "提示",
    confirmText: String = "确定",
    dismissText: String = "取消",
    text: String = message,
    onDismissRequest: () -> Unit = {},
    onConfirm: () -> Unit = onDismissRequest,
    onDismiss: () -> Unit = onDismissRequest,
    properties: DialogProperties = DialogProperties(),
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        modifier = modifier,
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
        title = { Text(title) },
        text = if (text.isEmpty()) null else { { Text(text) } },
        properties = properties,
    )
}
