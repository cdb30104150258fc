/*
 * Holds two linear gradient brushes, one light and one dark, each built once from fixed colour
 * stops and shared by every caller.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object GradientBrushes {
    /**
     * Each offset from 0 to 1 marks where its colour sits along the gradient line.
     */
    val lightGradient = Brush.linearGradient(
        colorStops = arrayOf(
            0f to Color(0xFFEFA3EF),
            0.27f to Color(0xFFDBC8F4),
            0.57f to Color(0xFFF6CA48),
            0.82f to Color(0xFFFCEC3D),
            1f to Color(0xFFC95ED8),
        )
    )
    val darkGradient = Brush.linearGradient(
        colorStops = arrayOf(
            0f to Color(0xFFDBC8F4),
            0.2f to Color(0xFF7248F6),
            0.8f to Color(0xFF453DFC),
            1f to Color(0xFFEFA3EF),
        )
    )


}
