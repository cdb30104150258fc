package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A group of four fields that ComposableLambdaImpl2 (kind 5) restarts; no file of the first commit holds its body or
 * tells what the fields show: each is a row whose tap, while [enabled], runs its action.
 */
@Composable
fun FieldGroup(enabled: Boolean, first: () -> Unit, second: () -> Unit, third: () -> Unit, fourth: () -> Unit) {
    Column { listOf(first, second, third, fourth).forEach { Box(Modifier.fillMaxWidth().height(48.dp).clickable(enabled, onClick = it)) } }
}
