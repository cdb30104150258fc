/*
 * Outlines a speech bubble: a pill-shaped rounded rectangle with a triangular tail hanging below
 * it. All sizes are converted from the Dp properties to pixels at the current density. The tail's
 * height comes off the body's height, so the whole shape fits inside size.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class ArrowShape(
    val arrowWidth: Dp = 10.dp,
    val arrowHeight: Dp = 6.dp,
    val arrowOffset: Dp = 14.dp,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val widthPx = with(density) { arrowWidth.toPx() }
        val heightPx = with(density) { arrowHeight.toPx() }
        val offsetPx = with(density) { arrowOffset.toPx() }
        val mainPath = Path()
        // The corner radius is half the body height, so both ends are semicircles. For example,
        // 100x40 px with a 6 px tail gives a 100x34 body and a radius of 17.
        mainPath.addRoundRect(
            RoundRect(
                Rect(
                    0f,
                    0f,
                    size.width,
                    size.height - heightPx,
                ),
                CornerRadius((size.height - heightPx) / 2),
            ),
        )
        // The tail has a vertical left edge at offsetPx from the left, with its tip at the very
        // bottom, and closes back along the body's bottom edge.
        mainPath.moveTo(offsetPx, size.height - heightPx)
        mainPath.lineTo(offsetPx, size.height)
        mainPath.lineTo(offsetPx + widthPx, size.height - heightPx)
        mainPath.close()
        return Outline.Generic(mainPath)
    }
}
