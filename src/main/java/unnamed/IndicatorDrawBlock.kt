/*
 * Draws one of several indicator visuals into a DrawScope, chosen by the mode byte, and reads both
 * states at draw time, so the picture follows their current values. Mode 0 draws a rounded track
 * with a filled part anchored to its right edge, mode 3 draws a vertical two-color gradient, and
 * other unlisted modes draw two fading rings. The states hold different types per mode: a number
 * and a Color, two Colors, or two numbers.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.unit.dp

/**
 * Draw block shared by several draw modifiers; [mode] selects which drawing is done
 * with the two observed states.
 */
class IndicatorDrawBlock(
    private val firstState: State<*>,
    private val secondState: State<*>,
    private val mode: Byte,
) : (DrawScope) -> Unit {
    /**
     * Each branch casts the states to the types it expects, so a state holding another type throws
     * ClassCastException while drawing.
     */
    override fun invoke(scope: DrawScope) {
        when (mode.toInt()) {
            0 -> with(scope) {
                // The radius is converted from dp using the scope's density, so the corners keep
                // their size across screens.
                val cornerPx = 12.dp.toPx()
                drawRoundRect(
                    color = Color(3861062444L),
                    cornerRadius = CornerRadius(cornerPx, cornerPx)
                )
                // The filled part starts after the unfilled share of the width
                val inset: Float = (1.0f - (firstState.value as Number).toFloat()) * size.width
                // Only the left edge moves. For example, a fraction of 0.25 on a 400 px width
                // gives an inset of 300, so the fill covers the rightmost 100 px. The fraction is
                // not clamped here.
                inset(left = inset, top = 0.0f, right = 0.0f, bottom = 0.0f) {
                    val androidPath = Path()
                    val rect = Rect(Offset(0.0f, 0.0f), size)
                    // Only the right corners are rounded. This keeps the fill's left edge straight
                    // where it meets the unfilled track, while its right corners match the track's
                    // 12 dp corners.
                    val topRightPx = 12.dp.toPx()
                    val bottomRightPx = 12.dp.toPx()
                    androidPath.addRoundRect(
                        RoundRect(
                            rect = rect,
                            topRight = CornerRadius(topRightPx, topRightPx),
                            bottomRight = CornerRadius(bottomRightPx, bottomRightPx)
                        )
                    )
                    // The second state must hold a Color for this mode.
                    drawPath(
                        androidPath,
                        color = secondState.value as Color
                    )
                }
            }

            // Kinds 1 and 2 are the radio buttons' own draw lambdas (material3 and material RadioButton); no
            // built code creates them.
            1 -> {
                throw UnsupportedOperationException("androidx.compose.material3 RadioButton draw lambda")
            }

            2 -> {
                throw UnsupportedOperationException("androidx.compose.material RadioButton draw lambda")
            }

            // The gradient runs from the first color at the top to the second at the bottom and
            // fills the whole size with square corners.
            3 -> with(scope) {
                drawRoundRect(
                    brush = Brush.verticalGradient(
                        0.0f to (firstState.value as Color),
                        1.0f to (secondState.value as Color)
                    )
                )
            }

            else -> with(scope) {
                // Two rings share the center and alpha, and each is 30 px wider than the last. For
                // example, a second value of 10 gives radii of 10 and 40. Each ring is stroked 2
                // px wide.
                for (i in 0 until 2) {
                    drawCircle(
                        color = Color(4292911940L),
                        radius = i * 30.0f + (secondState.value as Number).toFloat(),
                        center = Offset(size.width / 2.0f, size.height / 2.0f),
                        alpha = (firstState.value as Number).toFloat(),
                        style = Stroke(width = 2.0f)
                    )
                }
            }
        }
    }
}
