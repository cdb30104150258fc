package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The rows of CopyButtonContent (the copy button of a user's number): the number's type icon [resId] and its text.

/** CopyButtonContent's kind 1: the number as an ID row, its type icon as high as the row, then the number. */
@Composable
fun idComponent(resId: Int, text: String, modifier: Modifier) = Row(
    modifier,
    horizontalArrangement = Arrangement.spacedBy(2.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    drawableImage(resId, Modifier.fillMaxHeight(), ContentScale.FillHeight)
    BasicText(text, style = TextStyle(color = Color.White, fontSize = 12.sp))
}

/** CopyButtonContent's copy layout: the number's type icon and the number, before the copy icon, in the page's secondary text colour. */
@Composable
fun copyLabel(text: String, resId: Int) = Row(
    horizontalArrangement = Arrangement.spacedBy(2.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    drawableImage(resId, Modifier.size(16.dp))
    BasicText(text, style = TextStyle(color = LocalAppColors.current.textSecondary, fontSize = 12.sp))
}
