/*
 * A centred box that copies the text from a provider to the clipboard when tapped, with no click
 * indication. The copy runs in a coroutine scope tied to this composition.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext

import kotlinx.coroutines.launch

@Composable
fun CopyContainer(
    modifier: Modifier, text: () -> Any?, content: @Composable BoxScope.() -> Unit,
) {
    // The context and clipboard are read during composition and captured by the click lambda.
    val context = LocalContext.current
    val clipboard = LocalClipboard.current
    // This scope is cancelled when CopyContainer leaves the composition, which also cancels any
    // copy still running.
    val copyScope = rememberCoroutineScope()
    Box(
        // The container always starts from a plain Modifier; clicks show no indication.
        modifier = Modifier.clickable(interactionSource = null, indication = null, onClick = {
            copyScope.launch {
                // The text provider is passed along as it is, without being called.
                copyToClipboard(context, clipboard, text, true)
            }
        }),
        contentAlignment = Alignment.Center,
        content = content,
    )
}
