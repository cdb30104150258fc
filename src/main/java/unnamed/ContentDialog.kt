package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// What ComposeLambdaWrapper3 kind 26 restarts, which no file of the first commit declares: nothing tells what the
// dialog shows, so it takes its place and a tap calls onDismiss.

class ContentDialogState

@Composable
fun ContentDialog(state: ContentDialogState, onDismiss: () -> Unit) =
    Box(Modifier.fillMaxWidth().height(48.dp).clickable(onClick = onDismiss))
