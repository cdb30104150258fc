package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The app's colour roles, read through [LocalAppColors]. The seven constructor slots are the ones a
 * screen copies into a palette of its own (the nobility pages swap the first, the theme colour);
 * the text, line and state colours are the same in every palette.
 */
@Immutable
class ColorScheme2(
    val themeColor: Color = Color(0xFFFF5F72),
    val primary: Color = Color(0xFF4DB7FA),
    val secondary: Color = Color(0xFF3572FE),
    val tertiary: Color = Color(0xFFD59A42),
    val background: Color = Color(0xFFF6F7F9),
    val surface: Color = Color.White,
    val error: Color = Color(0xFFF44336),
    /** The night palette's text colours (light on dark), as [night] gives them. */
    val isNight: Boolean = false,
) {
    companion object
    /** The same palette for night mode: dark background and surface, light text. */
    fun night() = ColorScheme2(themeColor, primary, secondary, tertiary, Color(0xFF141218), Color(0xFF211F26), error, true)

    val accent = themeColor
    val accentColor = themeColor
    val highlight = themeColor
    val pink = Color(0xFFFF5F9E)
    val success = Color(0xFF4CAF50)
    val link = secondary

    val textPrimary = if (isNight) Color(0xFFE6E1E5) else Color(0xFF222222)
    val primaryText = textPrimary
    val textColor = textPrimary
    val contentColor = textPrimary
    val titleColor = textPrimary
    val text = textPrimary
    val onSurface = textPrimary
    val valueColor = textPrimary
    val bodyColor = textPrimary
    val Black = Color.Black

    val textSecondary = if (isNight) Color(0xFFB0AEB5) else Color(0xFF666666)
    val secondaryText = textSecondary
    val secondaryTextColor = textSecondary
    val subtitleColor = textSecondary
    val subtitleText = textSecondary
    val subTextColor = textSecondary
    val labelText = textSecondary
    val labelColor = textSecondary
    val onSurfaceVariant = textSecondary
    val iconColor = textSecondary
    val buttonText = textSecondary

    val textTertiary = Color(0xFF999999)
    val tertiaryTextColor = textTertiary
    val textHint = textTertiary
    val hint = textTertiary
    val grayText = textTertiary
    val gray = textTertiary
    val normal = textTertiary
    val iconTint = textTertiary
    val textDisabled = Color(0xFFBBBBBB)
    val inactive = Color(0xFFDDDDDD)

    val divider = Color(0xFFA1A3AD)
    val dividerColor = divider
    val outline = Color(0xFFE0E0E0)
    val progressTrack = Color(0xFFE8E8E8)

    // The theme's shapes that some screens read from the colours.
    val cardShape get() = AppShapes().cardShape
    val sheetShape get() = AppShapes().largeOnlyTop
}

typealias AppColors = ColorScheme2

val LocalAppColors: ProvidableCompositionLocal<ColorScheme2> = staticCompositionLocalOf { ColorScheme2() }

// The same local under the names the screens read it by.
val ProvidableCompositionLocal<ColorScheme2>.colorScheme get() = this
val ProvidableCompositionLocal<ColorScheme2>.palette get() = this
val ProvidableCompositionLocal<ColorScheme2>.local get() = this
val ProvidableCompositionLocal<ColorScheme2>.colors get() = this
val ProvidableCompositionLocal<ColorScheme2>.scheme get() = this

/** The theme's locals read as one object: `AppTheme.colors.text`, `AppTheme.shapes.dialog`. */
object AppTheme {
    @JvmField val LocalAppColors = unnamed.LocalAppColors
    val colors: ColorScheme2 @Composable @ReadOnlyComposable get() = unnamed.LocalAppColors.current
    val color: ColorScheme2 @Composable @ReadOnlyComposable get() = unnamed.LocalAppColors.current
    val shapes: AppShapes @Composable @ReadOnlyComposable get() = ThemeLocals.LocalShapes.current
}

/** A span in the highlight colour, for the text built in Java (SpanStyle's constructors take colours Java can't pass). */
fun highlightSpan(fontWeight: FontWeight?): SpanStyle = SpanStyle(ColorScheme2().highlight, fontWeight = fontWeight)
