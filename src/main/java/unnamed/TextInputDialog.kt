package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** Edits [text] under the options' title; [onResult] gets the new text, or null when cancelled. */
@Composable
fun TextInputDialog(text: String, options: DialogOptions, onResult: (String?) -> Unit) {
    var value by remember(text) { mutableStateOf(text) }
    AlertDialog(
        onDismissRequest = { onResult(null) },
        title = { Text(options.title) },
        text = { OutlinedTextField(value, { value = it }, singleLine = true) },
        confirmButton = { TextButton({ onResult(value) }) { Text("确定") } },
        dismissButton = { TextButton({ onResult(null) }) { Text("取消") } },
    )
}
