@file:JvmName("TextComposableFunctions")
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/** [AppText] under the name the wallet and gift screens call it ([textStyle] is [style] under another name). */
@Composable
fun TextComposable(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    textStyle: TextStyle = style,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = AppText(text, modifier, textStyle, overflow = overflow, maxLines = maxLines)

@Composable
fun TextComposable(text: AnnotatedString, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) =
    AppText(text, modifier, style)

/** A small figure beside a title (a paid-room pass's price), in the highlight colour at [fontSize] sp. */
@Composable
fun SubtitleText(text: String, fontSize: Int) =
    AppText(text, style = TextStyle(color = LocalAppColors.current.highlight, fontSize = fontSize.sp))
