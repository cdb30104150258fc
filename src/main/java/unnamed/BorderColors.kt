package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * The theme's accent for outlines, cursors and highlighted buttons, read through [LocalBorderColor]:
 * [brush] is the gradient that borders and badges are drawn with, [accent] its flat colour.
 */
@Immutable
class BorderColors(
    val accent: Color = Color(0xFFFF5F72),
    val endColor: Color = Color(0xFFFF9A5F),
    val background: Color = Color(0xFFF6F7F9),
    val imageBackground: Color = Color(0xFFF0F1F4),
) {
    val brush: Brush = Brush.horizontalGradient(listOf(accent, endColor))
    val buttonBorder: Brush = SolidColor(accent)
    val borderColor = accent
}

val LocalBorderColor: ProvidableCompositionLocal<BorderColors> = staticCompositionLocalOf { BorderColors() }
val LocalBorderColors = LocalBorderColor
