/*
 * Paints one indicator into a DrawScope, chosen by mode: mode 0 is a check mark in a faint disc,
 * mode 1 is a cross in the same disc, and any other value is a full-area scrim. The progress value
 * is read on each draw call, so an animation that drives progress makes the strokes grow, or the
 * scrim fade, over successive frames. All coordinates are fractions of the draw size.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class IndicatorDrawer(
    private val color: Color,
    private val progress: State<Float>,
    private val mode: Byte
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            when (mode) {
                0.toByte() -> {
                    val w = size.width
                    val h = size.height
                    // The width is given in dp and converted to pixels with the scope's density.
                    val strokeWidth = 2.8.dp.toPx()
                    // The disc radius is half the width, so it fills a square area edge to edge.
                    drawCircle(
                        color = color.copy(alpha = 0.15f),
                        radius = w / 2f
                    )
                    // In a 100×100 area the mark runs from (24,52) to (44,72) to (76,32).
                    val path = Path().apply {
                        moveTo(w * 0.24f, h * 0.52f)
                        lineTo(w * 0.44f, h * 0.72f)
                        lineTo(w * 0.76f, h * 0.32f)
                    }
                    val measure = PathMeasure()
                    measure.setPath(path, false)
                    val partPath = Path()
                    // The drawn part starts at the path's start and covers progress times the
                    // total length. With the 100×100 example, the legs are about 28.3 and 51.2, so
                    // a progress of 0.5 gives about 39.8, which turns the corner and runs about
                    // 11.5 into the long leg.
                    measure.getSegment(0f, measure.length * progress.value, partPath, true)
                    drawPath(
                        path = partPath,
                        color = color,
                        style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
                    )
                }

                1.toByte() -> {
                    val w = size.width
                    val h = size.height
                    val strokeWidth = 2.8.dp.toPx()
                    drawCircle(
                        color = color.copy(alpha = 0.15f),
                        radius = w / 2f
                    )
                    // The two diagonals are measured separately and cut at the same fraction, so
                    // both strokes grow together.
                    val p1 = Path().apply {
                        moveTo(w * 0.3f, h * 0.3f)
                        lineTo(w * 0.7f, h * 0.7f)
                    }
                    val p2 = Path().apply {
                        moveTo(w * 0.7f, h * 0.3f)
                        lineTo(w * 0.3f, h * 0.7f)
                    }
                    val m1 = PathMeasure().apply { setPath(p1, false) }
                    val m2 = PathMeasure().apply { setPath(p2, false) }
                    val part1 = Path()
                    val part2 = Path()
                    m1.getSegment(0f, m1.length * progress.value, part1, true)
                    m2.getSegment(0f, m2.length * progress.value, part2, true)
                    drawPath(
                        part1,
                        color,
                        style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
                    )
                    drawPath(
                        part2,
                        color,
                        style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
                    )
                }

                // Modes 2 to 5 and any other value draw the sheets' and drawers' scrim: the whole
                // area in color at the progress alpha.
                else -> drawRect(color = color, alpha = progress.value.coerceIn(0f, 1f))
            }
        }
    }
}
