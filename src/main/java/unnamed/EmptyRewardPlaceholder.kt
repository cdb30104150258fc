package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** A list or grid with nothing in it: [text] in the middle of the space [modifier] gives. */
@Composable
fun EmptyRewardPlaceholder(modifier: Modifier = Modifier, text: String = "") = Box(
    modifier = modifier,
    contentAlignment = Alignment.Center
) {
    AppText(
        text = text,
        style = TextStyle(color = LocalAppColors.current.textColor.copy(alpha = 0.5f), fontSize = 14.sp)
    )
}
