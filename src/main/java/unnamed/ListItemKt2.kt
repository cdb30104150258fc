/*
 * Shows a list item's text on one line, 14 sp in the theme's primary text colour, cut with an
 * ellipsis; JvmName fixes the file class's name.
 */
@file:JvmName("ListItemKt2")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/** A list item's one-line text (restarted by ComposableContentLambda kind 7). */
@Composable
fun ListItemText(text: String) {
    AppText(
        text,
        style = TextStyle(color = LocalAppColors.current.textPrimary, fontSize = 14.sp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
