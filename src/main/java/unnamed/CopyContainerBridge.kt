package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The copy container as the user card and the info row call it, with no modifier of their own. */
@Composable
fun copyContainer(modifier: Modifier?, text: () -> Any?, content: @Composable BoxScope.() -> Unit) =
    CopyContainer(modifier ?: Modifier, text, content)
