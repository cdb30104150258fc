package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * Value holder whose equality and hash cover all five fields.
 */
class InnerShadow(
    /** Defines the blur radius. */
    val radius: Dp = 24.dp,
    /** Offset of the shadow from its source composable's origin. Defaults to a vertical offset of [radius]. */
    val offset: DpOffset = DpOffset(0.dp, radius),
    /** The color of the raw shadow. */
    val color: Color = Color.Black.copy(alpha = .15F),
    /** An optional multiplier applied to the final shadow's alpha. */
    val alpha: Float = 1F,
    /** An optional custom blend mode for the shadow. */
    val blendMode: BlendMode = DrawScope.DefaultBlendMode,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is InnerShadow) return false
        if (radius != other.radius) return false
        if (offset != other.offset) return false
        if (color != other.color) return false
        // Floats are compared by compareTo, so NaN equals NaN and 0.0 differs from -0.0, matching
        // Float.hashCode.
        if (alpha.compareTo(other.alpha) != 0) return false
        if (blendMode != other.blendMode) return false
        return true
    }

    /**
     * Must combine exactly the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = radius.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + blendMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "InnerShadow(radius=$radius, offset=$offset, color=$color, alpha=$alpha, blendMode=$blendMode)"
    }

    companion object {
        /**
         * Shared instance with a 24dp blur, offset 24dp downward.
         */
        val Default = InnerShadow()
    }
}
