package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The square, clickable box that StyledComposableWrapper restarts: [background] drawn inside, [content] run on a click. */
object StyledContent {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, size: Long, content: () -> Unit, background: @Composable () -> Unit) {
        Box(modifier.size(size.toInt().dp).clickable(onClick = content), contentAlignment = Alignment.Center) {
            background()
        }
    }
}
