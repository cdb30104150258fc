package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The centred title at the top of a sheet or a dialog page. Its callers name the text either [text]
 * (the records and job sheets) or [title] with a [color] (the wish sheet).
 */
@Composable
fun HeaderText(text: String = "", color: Color = LocalAppColors.current.titleColor, title: String = text) {
    Text(
        title,
        Modifier.fillMaxWidth().padding(vertical = 14.dp),
        style = TextStyle(color = color, fontSize = 16.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center),
    )
}
