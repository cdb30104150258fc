/*
 * Supplies two HorizontalActionStyle presets built from the theme's composition locals; they
 * differ only in their text colours.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object HorizontalActionDefault {

    @Composable
    internal fun properties(): HorizontalActionStyle = HorizontalActionStyle(
        surface = Color.White,
        shape = LocalAppShapes.current.actionShape,
        radius = 16.sp,
        text = LocalAppColors.current.textPrimary,
        font = FontWeight.Medium,
        contentRadius = 13.sp,
        contentText = LocalAppColors.current.textSecondary,
        globalEnabled = true,
    )

    /**
     * Same as properties, except both text colours are white at 50% alpha; the surface stays
     * white.
     */
    @Composable
    fun dark(): HorizontalActionStyle = HorizontalActionStyle(
        surface = Color.White,
        shape = LocalAppShapes.current.actionShape,
        radius = 16.sp,
        text = Color.White.copy(alpha = 0.5f),
        font = FontWeight.Medium,
        contentRadius = 13.sp,
        contentText = Color.White.copy(alpha = 0.5f),
        globalEnabled = true,
    )
}
