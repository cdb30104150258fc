/*
 * Paints a full-width square whose vertical gradient fades from a tier's accent color to a
 * near-black base. Both colors are animated, so a tier change cross-fades instead of jumping.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun NobilityTopBackground(
    tier: Int,
) {
    // Any tier outside 0 to 5, including negative ones, takes the tier 5 color. On a tier change
    // the color animates from its current value toward the new target.
    val brush1 by animateColorAsState(
        targetValue = when (tier) {
            0 -> Color(0xFF5E8EBB)
            1 -> Color(0xFF69BAA7)
            2 -> Color(0xFF0B5FD8)
            3 -> Color(0xFF975BDD)
            4 -> Color(0xFFD4462B)
            5 -> Color(0xFF5B0D07)

            else -> Color(0xFF5B0D07)
        }
    )

    val brush2 by animateColorAsState(
        targetValue = when (tier) {
            0 -> Color(0xFF04070B)
            1 -> Color(0xFF000705)
            2 -> Color(0xFF040412)
            3 -> Color(0xFF0A0210)
            4 -> Color(0xFF090101)
            5 -> Color.Black

            else -> Color.Black
        }
    )
    
    // aspectRatio(1F) makes the height equal to the filled width.
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1F),
    ) {
        // Fades from the tier's accent color into its dark base color
        drawRect(brush = Brush.verticalGradient(listOf(brush1, brush2)))
    }
}
