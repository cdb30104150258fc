package unnamed

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * A text in one colour, size, weight, spacing and decoration, set in the family its [fontFamilies]
 * make up; a tap hands [onClick] the offset of the character tapped (StyledTextComposable restarts
 * it). AppText's StyledText(text, modifier, style) takes a whole style instead.
 */
@Composable
@JvmName("StyledText")
fun StyledText(
    text: String,
    modifier: Modifier,
    color: Color,
    fontFamilies: List<Font>,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    onClick: (Int) -> Unit,
) {
    ClickableText(
        text = AnnotatedString(text),
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = if (fontFamilies.isEmpty()) null else FontFamily(fontFamilies),
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
        ),
        onClick = onClick,
    )
}
