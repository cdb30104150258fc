package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A picked medium at [uri], square, with [content] over it (UriImageContent's kind 1). */
@Composable
fun UriMediaLayout(uri: Uri, modifier: Modifier, content: @Composable () -> Unit) =
    UriMediaContent(uri, modifier.aspectRatio(1f), content)

/** A picked medium at [uri] with [content] over it (UriImageContent's other kinds). */
@Composable
fun UriMediaContent(uri: Uri, modifier: Modifier, content: @Composable () -> Unit) =
    Box(modifier) { UriImage(uri, Modifier.matchParentSize(), content) }
