package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.LayoutDirection

/**
 * A flat bar: [trackColor] across its whole size, [color] over the share [progress] gives
 * (0 to 1, read when drawn). A share that is not a number draws an empty bar.
 */
@Composable
fun HorizontalProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color,
    trackColor: Color = color.copy(alpha = 0.3f),
) {
    Spacer(
        modifier.drawBehind {
            drawRect(trackColor)
            val share = progress().let { if (it.isNaN()) 0f else it.coerceIn(0f, 1f) }
            val width = size.width * share
            val start = if (layoutDirection == LayoutDirection.Rtl) size.width - width else 0f
            drawRect(color, topLeft = Offset(start, 0f), size = size.copy(width = width))
        }
    )
}
