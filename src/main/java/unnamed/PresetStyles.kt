/*
 * Holds three ColorScheme3 presets sharing centered alignment, 18sp text and a 16dp rounded shape;
 * they differ only in background and text colours.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object PresetStyles {
    val filledStyle: ColorScheme3 = ColorScheme3(
        textAlign = Alignment.Center,
        fontSize = 18.sp,
        backgroundColor = Color.Transparent,
        normalTextColor = Color(0xFF333333),
        selectedTextColor = Color(0xFF666666),
        shape = RoundedCornerShape(16.dp)
    )

    @JvmField val lightStyle: ColorScheme3 = ColorScheme3(
        textAlign = Alignment.Center,
        fontSize = 18.sp,
        backgroundColor = Color(0xFFF6F8FC),
        normalTextColor = Color(0xFF333333),
        selectedTextColor = Color(0xFF666666),
        shape = RoundedCornerShape(16.dp)
    )

    /**
     * Selected text here is white at 70% alpha instead of a separate grey.
     */
    val darkStyle: ColorScheme3 = ColorScheme3(
        textAlign = Alignment.Center,
        fontSize = 18.sp,
        backgroundColor = Color(0xFF1F1F1F),
        normalTextColor = Color.White,
        selectedTextColor = Color.White.copy(alpha = 0.7f),
        shape = RoundedCornerShape(16.dp)
    )
}
