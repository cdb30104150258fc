package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// What ComposeLambdaWrapper3 kind 15 restarts, which no file of the first commit declares: nothing tells what the card
// shows, so it takes its place and a tap hands the click on.

class InfoCardState

@Composable
fun InfoCard(state: InfoCardState, onAction: (Any?) -> Unit) =
    Box(Modifier.fillMaxWidth().height(48.dp).clickable { onAction(state) })
