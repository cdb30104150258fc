/*
 * Shows a list of options in a dialog and reports the pick by its position, or null when the user
 * leaves without choosing.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One of the options' items; [onResult] gets its index, or null when cancelled. */
@Composable
fun ChoiceDialog(options: DialogOptions, onResult: (Int?) -> Unit) {
    // Tapping outside, going back and pressing the cancel button all call onResult(null). The
    // dialog never closes itself, so the caller must stop showing it when onResult runs.
    AlertDialog(
        onDismissRequest = { onResult(null) },
        title = { Text(options.title) },
        text = {
            Column {
                options.items.forEachIndexed { index, item ->
                    Text(item, Modifier.fillMaxWidth().clickable { onResult(index) }.padding(vertical = 12.dp))
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton({ onResult(null) }) { Text("取消") } },
    )
}
