package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/** The app's text: one line of [style] (its colour wins over the content colour), as the screens call it. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = Text(text, modifier, color, overflow = overflow, softWrap = softWrap, maxLines = maxLines, minLines = minLines,
    onTextLayout = onTextLayout, style = style)

@Composable
fun AppText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) = Text(text, modifier, color, overflow = overflow, softWrap = softWrap, maxLines = maxLines, minLines = minLines, style = style)

/** Text in a given style (the title and label texts). */
@Composable
fun StyledText(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) =
    AppText(text, modifier, style)

/** Text whose size may shrink to fit its box ([autoSize]). */
@Composable
fun TextComposable2(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    textStyle: TextStyle = style,
    autoSize: TextAutoSize? = null,
) = Text(text, modifier, maxLines = maxLines, minLines = minLines, autoSize = autoSize, style = textStyle)

/** [TextComposable2] for styled text (spans kept). */
@Composable
fun TextComposable2(text: AnnotatedString, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) =
    Text(text, modifier, style = style)

/** A page's large title (the login pages' heading). */
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier, color: Color = LocalAppColors.current.textPrimary) =
    AppText(text, modifier, TextStyle(color = color, fontSize = 24.sp, fontWeight = FontWeight.W600))
