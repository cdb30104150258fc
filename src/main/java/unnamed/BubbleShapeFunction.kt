/*
 * Draws, in mode 1, a closed outline onto the DrawScope passed in: rounded corners, with top and
 * bottom edges curving through control points arrowHeight beyond the box, painted with a purple
 * half-alpha shadow. Every other mode throws UnsupportedOperationException.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

/**
 * 按 mode 分派：0 为抽屉锚点配置，1 绘制带阴影的气泡轮廓，2/3 为偏移的检查信息。
 */
class BubbleShapeFunction(
    private val radius: Float,
    private val arrowHeight: Float,
    private val mode: Byte
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (mode.toInt()) {
            // The bodies of 0, 2 and 3 are material's and foundation's own lambdas; no built code reaches them.
            0 -> throw UnsupportedOperationException("DrawerKt.d")
            1 -> {
                // Any argument that is not a DrawScope fails this cast with ClassCastException.
                val scope = p1 as DrawScope
                val width = scope.size.width
                val height = scope.size.height
                val path = Path()
                // Starts just right of the top-left corner arc, so the outline is traced clockwise
                // from there.
                path.moveTo(radius, 0f)
                val leftControlX = 0.25f * width
                val topControlY = -arrowHeight
                val rightControlX = 0.75f * width
                // For width 200 the controls sit at x 50 and 150, y = -arrowHeight, pulling the
                // top edge upward between (radius, 0) and (200 - radius, 0).
                path.cubicTo(leftControlX, topControlY, rightControlX, topControlY, width - radius, 0f)
                val diameter = radius * 2f
                val arcLeft = width - diameter
                // Each corner arc uses a square of side diameter; this one sweeps from 270 to 360
                // degrees, the top-right corner.
                path.arcTo(Rect(arcLeft, 0f, width, diameter), 270f, 90f, false)
                path.lineTo(width, height - radius)
                val arcTop = height - diameter
                path.arcTo(Rect(arcLeft, arcTop, width, height), 0f, 90f, false)
                val bottomControlY = height + arrowHeight
                // Mirrors the top curve below the box, traced right to left so the path stays
                // continuous.
                path.cubicTo(rightControlX, bottomControlY, leftControlX, bottomControlY, radius, height)
                path.arcTo(Rect(0f, arcTop, diameter, height), 90f, 90f, false)
                path.lineTo(0f, radius)
                path.arcTo(Rect(0f, 0f, diameter, diameter), 180f, 90f, false)
                path.close()
                // The fill color is transparent, so the path body adds no color of its own; only
                // the shadow layer contributes.
                val nativePaint = Paint().asFrameworkPaint()
                nativePaint.color = Color.Transparent.toArgb()
                // Blur radius is 12dp converted with the scope's density, with zero offset so the
                // shadow spreads evenly on all sides.
                nativePaint.setShadowLayer(
                    with(scope) { 12.dp.toPx() },
                    0f,
                    0f,
                    Color(0xFFA585FF).copy(alpha = 0.5f).toArgb()
                )
                // Drawing goes through the framework canvas because setShadowLayer is a framework
                // Paint feature.
                val nativeCanvas = scope.drawContext.canvas.nativeCanvas
                nativeCanvas.drawPath(path.asAndroidPath(), nativePaint)
                Unit
            }
            2 -> throw UnsupportedOperationException("OffsetKt.c")
            else -> throw UnsupportedOperationException("OffsetKt.a")
        }
    }
}
