package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * ShapeDrawBlock's drawing: the fitted polygon [path] behind the content, in a gradient from [startColor] to
 * [endColor] across the drawing, filled, or else stroked [strokeWidth] wide with its corners rounded by
 * [cornerRadius].
 */
class ShapeDrawData(
    private val filled: Boolean,
    private val strokeWidth: Float,
    private val cornerRadius: Float,
    private val path: Path,
    private val startColor: Long,
    private val endColor: Long,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        val brush = Brush.linearGradient(
            listOf(Color(startColor.toULong()), Color(endColor.toULong())),
            start = Offset.Zero,
            end = Offset(size.width, size.height),
        )
        if (filled) {
            drawPath(path, brush)
        } else {
            drawPath(path, brush, style = Stroke(strokeWidth, pathEffect = PathEffect.cornerPathEffect(cornerRadius)))
        }
        drawContent()
    }
}
