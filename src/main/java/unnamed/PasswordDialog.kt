/*
 * Shows a masked password field with cancel and confirm buttons, keeping the typed text in the
 * dialog's own composition state rather than in a caller's view model.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

/** The password dialog (ScreenLambda 0): a hidden field; confirming reports the password, cancelling runs [onDismiss]. */
@Composable
fun PasswordDialog(onDismiss: () -> Unit, onConfirm: (String) -> Unit, modifier: Modifier) {
    // The text starts empty each time the dialog enters composition. Because it is held by
    // remember and not rememberSaveable, it does not survive a configuration change.
    var password by remember { mutableStateOf("") }
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        DialogTitle("输入密码")
        // The masking changes only how the text is drawn, so the state still holds the plain text
        // that onConfirm receives.
        OutlinedTextField(password, { password = it }, Modifier.fillMaxWidth(), visualTransformation = PasswordVisualTransformation())
        Row(Modifier.fillMaxWidth(), Arrangement.End) {
            TextButton(onClick = onDismiss) { Text("取消") }
            // The password is read when the button is tapped, so the latest typed value is
            // reported, and an empty one is passed on unchecked.
            TextButton(onClick = { onConfirm(password) }) { Text("确定") }
        }
    }
}
