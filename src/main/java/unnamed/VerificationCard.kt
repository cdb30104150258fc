package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * The behaviour check asked before an SMS code is sent. The check's web page lives on an outside
 * host that cannot be reached here, so the card asks for a tap; its answer is the fields the check
 * adds to the SMS request (none here), handed on as a [MapCommand].
 */
@Composable
fun VerificationCard(onDismiss: () -> Unit, onCommand: (Command) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("安全验证") },
        text = { Text("请点击下方按钮完成验证") },
        confirmButton = { TextButton(onClick = { onCommand(MapCommand(emptyMap())) }) { Text("完成验证") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
    )
}

/** What the behaviour check hands back to the screen that asked for it. */
interface Command

/** The check passed: the fields it adds to the request it guards. */
data class MapCommand(val map: Map<String, String>) : Command {
    val payload: Map<String, String> get() = map
}

/** A spinner over the screen while a request runs. */
@Composable
fun LoadingDialog() {
    Dialog(onDismissRequest = {}) {
        Box(Modifier.padding(24.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(40.dp))
        }
    }
}
