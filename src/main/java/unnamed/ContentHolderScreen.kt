package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// What ComposeLambdaWrapper3 kind 16 restarts, which no file of the first commit declares: nothing tells what the
// screen shows, so it takes the whole space and a tap hands the click on.

@Composable
fun ContentHolderScreen(holder: ContentHolder2, onAction: (Any?) -> Unit) =
    Box(Modifier.fillMaxSize().clickable { onAction(holder) })
