/*
 * Draws a text label inside a tinted arrow-shaped bubble built from ArrowShape, with white bold
 * 11.sp text by default. The caller's modifier comes first, so its size and position rules apply
 * before the background and padding added here.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BubbleTag(
    text: String,
    modifier: Modifier,
    backgroundColor: Color = Color(0xFF9E66FF),
    textColor: Color = Color.White,
) {
    val shape = ArrowShape(
        arrowWidth = 7.dp,
        arrowHeight = 5.dp,
        arrowOffset = 12.dp
    )

    // Background comes before padding, so the bubble fills the whole box. The extra 5.dp of bottom
    // padding equals arrowHeight and is added to the 4.dp vertical padding.
    Box(
        modifier = modifier
            .background(color = backgroundColor, shape = shape)
            .padding(horizontal = 10.dp, vertical = 4.dp)
            .padding(bottom = 5.dp),
        contentAlignment = Alignment.Center
    ) {
        StyledText(text, style = TextStyle(textColor, 11.sp, FontWeight.Bold))
    }
}
