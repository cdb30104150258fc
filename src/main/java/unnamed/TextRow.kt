package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** One line of text laid out as a row (restarted by ComposableContentLambda kind 2). */
@Composable
fun TextRow(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        AppText(text, style = TextStyle(color = LocalAppColors.current.textPrimary, fontSize = 14.sp))
    }
}
