package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An empty page's placeholder that ComposableLambdaImpl2 (its default kind) restarts, whose body is in no file: its
 * [title] over its [subtitle]; a tap, while [enabled], hands the title to [onClick].
 */
@Composable
fun Placeholder(title: String, subtitle: String, modifier: Modifier, enabled: Boolean, onClick: (Any?) -> Unit) {
    Column(modifier.clickable(enabled) { onClick(title) }) {
        Text(title)
        Text(subtitle)
    }
}
