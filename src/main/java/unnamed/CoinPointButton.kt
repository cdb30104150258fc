package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The action button that shows a coin or point count ([value]) over its label, restarted by DelegatingComposable kind 1. */
object CoinPointButton {
    @JvmStatic
    @Composable
    fun Content(value: Int, text: String, modifier: Modifier, onClick: () -> Unit) {
        ActionButtonLayout(text = text, modifier = modifier, onClick = onClick) {
            Text(value.toString())
        }
    }
}
