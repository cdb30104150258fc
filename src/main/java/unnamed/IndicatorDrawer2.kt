/*
 * Draws three dots in a row across a DrawScope in one color, each sized by its own entry in
 * content. It is used as a one-argument function that takes the DrawScope. Only kind 0 draws.
 * content must hold at least three Number entries, and color is Compose's packed Color value
 * stored as a Long.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/** [kind] 0 draws three indicator dots; any other kind is material's outlined text field border (not built here). */
class IndicatorDrawer2(
    private val content: Any,
    private val color: Long,
    private val kind: Byte
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        when (kind.toInt()) {
            0 -> {
                // A list with fewer than three entries throws IndexOutOfBoundsException, and an
                // entry that is not a Number fails its cast.
                val indicatorAmounts = content as ArrayList<*>
                val drawScope = p1 as DrawScope
                val componentWidth = drawScope.size.width
                // The gap is a tenth of a third of the width, so a width of 300 gives a gap of 10.
                val defaultIndicatorSpace = (componentWidth / 3.0f) / 10.0f
                val defaultIndicatorDrawableSpace =
                    IndicatorMath.maxDotSize(defaultIndicatorSpace, 4.0f, componentWidth, 3.0f)
                val defaultIndicatorMinSize = defaultIndicatorDrawableSpace / 2.0f
                var leftSpace = defaultIndicatorMinSize
                for (i in 0 until 3) {
                    // j is 0 for the first dot and 1 after it. With a gap of 10 and a drawable
                    // space of 20, the centers land at x = 20, 50 and 80.
                    val j = if (i <= 1) i else 1
                    val offsetStep = j * defaultIndicatorDrawableSpace
                    leftSpace = offsetStep + (leftSpace + defaultIndicatorSpace)
                    // An entry of 1 gives the base radius of half the drawable space, and 0 gives
                    // a zero radius. Each dot is centered vertically.
                    val radius = (indicatorAmounts[i] as Number).toFloat() * defaultIndicatorMinSize
                    drawScope.drawCircle(
                        Color(color.toULong()),
                        radius,
                        Offset(
                            leftSpace,
                            drawScope.size.height / 2.0f
                        )
                    )
                }
            }

            // Other kinds are material's outlined text field border lambda (OutlinedTextFieldKt); no built code
            // creates them.
            else -> throw UnsupportedOperationException("androidx.compose.material OutlinedTextField border lambda")
        }
        // Kind 0 returns Unit.
        return Unit
    }
}
