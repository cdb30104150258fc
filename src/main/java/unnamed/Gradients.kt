/*
 * Holds shared Compose brushes and a colour list, all built once when the object is first
 * accessed: two-stop horizontal and linear gradients, a solid grey, and a sweep gradient.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object Gradients {
    val purpleGradient: Brush = Brush.horizontalGradient(
        0.0f to Color(4287718139L),
        1.0f to Color(4287718139L)
    )

    val purpleGradientSecondary: Brush = Brush.horizontalGradient(
        0.0f to Color(4287718139L),
        1.0f to Color(4287718139L)
    )

    val greyBrush: SolidColor = SolidColor(Color(4292796126L))

    val orangeGradient: Brush = Brush.horizontalGradient(
        0.0f to Color(4294942575L),
        1.0f to Color(4294686561L)
    )

    /**
     * With its default offsets, linearGradient runs from the top-left corner toward the
     * bottom-right of the drawn area.
     */
    val warmLinearGradient: Brush = Brush.linearGradient(
        0.0f to Color(4293908152L),
        1.0f to Color(4294557916L)
    )

    // These gradients are built but not kept.
    init {
        Brush.horizontalGradient(
            0.0f to Color(4286345467L),
            1.0f to Color(4284779002L)
        )
        Brush.horizontalGradient(
            0.0f to Color(4294628192L),
            1.0f to Color(4294882110L)
        )
        Brush.horizontalGradient(
            0.0f to Color(4294897887L),
            1.0f to Color(4294960626L)
        )
    }

    /**
     * The list starts and ends on the same colour, so the sweep meets itself without a seam; it is
     * declared before sweepBrush, which reads it during initialization.
     */
    val sweepColors: List<Color> = listOf(
        Color(4287985101L), Color(4290406600L), Color(4293227379L), Color(4294948685L),
        Color(4294963574L), Color(4289648001L), Color(4283289825L), Color(4287985101L)
    )

    val sweepBrush: Brush = Brush.sweepGradient(sweepColors)
}
