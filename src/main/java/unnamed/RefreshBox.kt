package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A pull-to-refresh box ([AppRefreshContainer]) over [content]; [isLoading] true shows the refresh. */
@Composable
fun RefreshBox(isLoading: Any?, onRefresh: () -> Any?, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    AppRefreshContainer(isRefreshing = isLoading == true, onRefresh = { onRefresh() }, modifier = modifier) { inner ->
        androidx.compose.foundation.layout.Box(inner) { content() }
    }
}
