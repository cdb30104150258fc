package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows what the app puts on [MessageQueue] as dialogs: the current message (errors the backend
 * asks to be shown as a dialog, alert 2), and the notice of an expired session (code 1001).
 */
@Composable
fun MessageDialogHost(queue: MessageQueue = MessageQueue.getInstance()) {
    val scope = rememberCoroutineScope()
    queue.currentMessage.value?.let { item ->
        AlertDialog(
            onDismissRequest = {},
            title = { Text(item.title) },
            text = { Text(item.message) },
            confirmButton = { TextButton(onClick = { scope.launch { queue.showNext() } }) { Text("确定") } },
        )
    }
    (queue.busyState.value as? MessageItem)?.let { item ->
        AlertDialog(
            onDismissRequest = { queue.busyState.value = null },
            text = { Text(item.msg) },
            confirmButton = { TextButton(onClick = { queue.busyState.value = null }) { Text("确定") } },
        )
    }
}
