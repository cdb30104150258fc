package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** A guild settings row's label (restarted by ComposableContentLambda kind 6), in the guild pages' title grey. */
@Composable
fun GuildSettingsLabel(text: String) {
    AppText(text, style = TextStyle(color = Color(0xFF4E4E4E), fontSize = 14.sp))
}
