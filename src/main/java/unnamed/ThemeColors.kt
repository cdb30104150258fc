/*
 * Holds four shared colors; both Dim entries are translucent copies at 66% and 60% alpha.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object ThemeColors {
    val ColorPrimary = Color(0xFF3572FE)
    val ColorAccent = Color(0xFFFF5F72)
    val ColorPrimaryDim = Color(0xFFD59A42).copy(alpha = 0.66f)
    val ColorAccentDim = Color(0xFFFFEE92).copy(alpha = 0.6f)
}
