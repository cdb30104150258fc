package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** What a button is painted with: its text, its fill and its outline. */
@Immutable
class AppButtonColors(
    val content: Brush = SolidColor(Color.White),
    val background: Brush = SolidColor(LightColorScheme.primary),
    val border: Brush = SolidColor(Color.Transparent),
)

enum class AppButtonSize { SMALL, MEDIUM, LARGE, FULL }

/** The shapes [AppButton] takes by size are the theme's small and large ones. */
val LocalAppTheme = ThemeLocals.LocalShapes

object AppButtonDefaults {
    val BorderWidth = 1.dp
    val FontSize = 14.sp

    /** A filled button: [backgroundColor] (or [accent]) with white text and no outline. */
    @Composable
    fun buttonColors(
        backgroundColor: Color = LocalAppColors.current.primary,
        contentColor: Brush = SolidColor(Color.White),
        borderColor: Brush = SolidColor(Color.Transparent),
        accent: Color = backgroundColor,
        containerColor: Color = accent,
        // The button has no disabled look of its own, so this colour is taken and not shown.
        disabledContainerColor: Brush = SolidColor(containerColor),
    ) = AppButtonColors(contentColor, SolidColor(containerColor), borderColor)

    /** An outlined button: text and outline in [contentColor] over [backgroundBrush]. */
    @Composable
    fun colors(
        contentColor: Color = LocalAppColors.current.primary,
        borderBrush: Brush = SolidColor(contentColor),
        backgroundBrush: Brush = SolidColor(Color.Transparent),
        borderColor: Brush = borderBrush,
        backgroundColor: Brush = backgroundBrush,
    ) = AppButtonColors(SolidColor(contentColor), backgroundColor, borderColor)

    @Composable
    fun primaryColors() = buttonColors()

    @Composable
    fun secondaryColors(
        buttonTextColor: Color = LocalAppColors.current.textSecondary,
        backgroundBrush: Brush = SolidColor(LocalAppColors.current.inactive),
        borderBrush: Brush = SolidColor(Color.Transparent),
    ) = AppButtonColors(SolidColor(buttonTextColor), backgroundBrush, borderBrush)
}

/** A button with a word on it (the text form of [AppButton]), under the names its callers use. */
@Composable
fun TextAppButton(
    text: String = "",
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    shape: Shape = CircleShape,
    colors: AppButtonColors = AppButtonDefaults.buttonColors(),
    enabled: Boolean = true,
    fontSize: TextUnit = AppButtonDefaults.FontSize,
    title: String = text,
    textFontSize: TextUnit = fontSize,
    action: () -> Unit = onClick,
) = AppButton(title, modifier, colors, enabled, textFontSize, shape, action)
