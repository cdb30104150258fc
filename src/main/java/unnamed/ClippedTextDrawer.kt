/*
 * Draws a rounded background with centred text, then redraws the part from the left edge up to the
 * progress fraction in the fill colours. The result is a progress bar whose label changes colour
 * at the fill boundary. The progress lambda is read on each draw, so the drawer can be reused
 * while progress changes.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Dp

class ClippedTextDrawer(
    val progress: () -> Float,
    val textMeasurer: TextMeasurer,
    val text: String,
    val textStyle: TextStyle,
    val cornerRadius: Dp,
    val backgroundColor: Color,
    val textColor: Color,
    val fillColor: Color,
    val clippedTextColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        // Progress outside 0..1 is clamped, so 1.4 becomes 1 and -0.2 becomes 0; the fill never
        // goes past the right edge or turns negative.
        val progressValue = progress().coerceIn(0f, 1f)
        // The text is measured again on every draw call, so the measured layout always matches the
        // current text and style.
        val textLayoutResult = textMeasurer.measure(text, textStyle)
        val textWidth = textLayoutResult.size.width
        val textHeight = textLayoutResult.size.height
        // Centres the text: a 200px-wide area with 80px-wide text gives x = 60.
        val textX = (p1.size.width - textWidth) / 2f
        val textY = (p1.size.height - textHeight) / 2f
        val textTopLeft = Offset(x = textX, y = textY)
        // Converting Dp to pixels needs the draw scope's density, so this runs inside the scope.
        val cornerRadiusPx = with(p1) {
            cornerRadius.toPx()
        }
        p1.drawRoundRect(
            color = backgroundColor,
            topLeft = Offset.Zero,
            size = p1.size,
            cornerRadius = CornerRadius(cornerRadiusPx),
        )
        // The base text is drawn first; the clipped pass below then covers its left part.
        p1.drawText(textLayoutResult, color = textColor, topLeft = textTopLeft)
        // The fill's width is a fraction of the full width: with width 200 and progress 0.25 it is
        // 50px, and with progress 0 it is empty.
        val clipWidth = p1.size.width * progressValue
        val clipHeight = p1.size.height
        // The part up to the progress is redrawn with the fill colors
        p1.clipRect(left = 0f, top = 0f, right = clipWidth, bottom = clipHeight, clipOp = ClipOp.Intersect) {
            p1.drawRect(
                color = fillColor,
                topLeft = Offset.Zero,
                size = Size(width = clipWidth, height = p1.size.height),
            )
            // The same layout and offset are reused, so the overlay text lines up exactly with the
            // base text.
            p1.drawText(textLayoutResult, color = clippedTextColor, topLeft = textTopLeft)
        }
    }
}
