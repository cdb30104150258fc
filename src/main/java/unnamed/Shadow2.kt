/*
 * Immutable description of a drop shadow: radius, offset, colour, alpha and blend mode, with value
 * equality and hashing over all five. The default offset is derived from radius, so Shadow2() gets
 * radius 24 dp and a downward offset of 4 dp (24 / 6).
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

class Shadow2(
    val radius: Dp = 24.dp,
    val offset: DpOffset = DpOffset(0.dp, y = radius / 6f),
    val color: Color = Color.Black.copy(alpha = 0.1f),
    val alpha: Float = 1f,
    val blendMode: BlendMode = DrawScope.DefaultBlendMode
) {
    companion object {
        /**
         * Shared instance with every default.
         */
        val Default = Shadow2()
    }

    override fun toString(): String {
        return "Shadow(radius=$radius, offset=$offset, color=$color, alpha=$alpha, blendMode=$blendMode)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shadow2) return false

        if (radius != other.radius) return false
        if (offset != other.offset) return false
        if (color != other.color) return false
        // compareTo counts NaN as equal to NaN, matching the Float hashCode used below, which
        // plain == would not.
        if (alpha.compareTo(other.alpha) != 0) return false
        if (blendMode != other.blendMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = radius.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + color.hashCode()
        // The alpha hash agrees with the compareTo check above.
        result = 31 * result + alpha.hashCode()
        result = 31 * result + blendMode.hashCode()
        return result
    }
}
