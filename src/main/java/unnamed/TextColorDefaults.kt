package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The text colour a page's scene metadata carries ([color]; Unspecified keeps the theme's), and whether the page
 * may tint it ([tintable]).
 */
data class ExposureTextColors(val color: Color = Color.Unspecified, val tintable: Boolean = false) {
    companion object {
        /** [colors] with its colour set to [color], as the nav root tints a page's entry. */
        @JvmStatic @JvmName("withColor") fun withColor(colors: ExposureTextColors, color: Color) = colors.copy(color = color)
    }
}

/** The text colours the nav root's entries start from; [DEFAULT] is CompositionLocals5's default value. */
object TextColorDefaults {
    @JvmField val standard = ExposureTextColors()
    @JvmField val tintable = ExposureTextColors(tintable = true)
    @JvmField val DEFAULT = standard
}
