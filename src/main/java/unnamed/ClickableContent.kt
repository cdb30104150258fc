package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The drawable [style] as a button that ComposableWrapper3 restarts: a click runs [onClick] while [enabled],
 * at most once within [timeoutMillis].
 */
@Composable
fun ClickableContent(enabled: Boolean, style: Int, timeoutMillis: Long, modifier: Modifier, onClick: () -> Unit) {
    AppIcon(style, modifier.clickableWithInterval(enabled, timeoutMillis, onClick))
}
