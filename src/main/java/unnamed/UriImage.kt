package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [uri]'s picture with [content] drawn over it (UriImageContent's kind 0). */
@Composable
fun UriImage(uri: Uri, modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier) {
        UriImage(uri, Modifier.matchParentSize())
        content()
    }
}
