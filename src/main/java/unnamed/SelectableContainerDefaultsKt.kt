/*
 * Provides two ContainerStyle presets for selectable containers. The light preset is derived from
 * the theme's primary colour and the dark one from fixed colours. Both use a 1.5dp border and the
 * theme's medium-round shape. They read composition locals, so they can only be called during
 * composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

@Composable
fun SelectableContainerDefaults.getDefault(): ContainerStyle {
    // The enabled pair uses primary at 30% alpha and full primary. The disabled pair uses solid
    // white and primary at 10% alpha. The text colours are black in both.
    val disabledBrush = SolidColor(LocalAppColors.current.primary.copy(0.3f))
    val enabledBrush = SolidColor(LocalAppColors.current.primary)
    val transparentBrush = SolidColor(Color.White)
    val subtleBrush = SolidColor(LocalAppColors.current.primary.copy(0.1f))
    return ContainerStyle(
        enabledColor = BrushColorPair(
            disabledBrush, enabledBrush, Color.Black, Color.Black
        ),
        disabledColor = BrushColorPair(
            transparentBrush, subtleBrush, Color.Black, Color.Black
        ),
        borderWidth = 1.5.dp,
        shape = LocalSampleRound.current.mediumRound
    )
}

@Composable
fun SelectableContainerDefaults.getDefaultDark(): ContainerStyle {
    // Enabled and disabled share the translucent first brush and differ only in the second one,
    // white versus fully transparent. The text colours stay white throughout.
    val litBrush = SolidColor(Color(0x80392A3E))
    val darkBrush = SolidColor(Color.White)
    val transparentBrush = SolidColor(Color.Transparent)
    return ContainerStyle(
        enabledColor = BrushColorPair(
            litBrush,
            darkBrush,
            Color.White,
            Color.White,
        ),
        disabledColor = BrushColorPair(
            litBrush,
            transparentBrush,
            Color.White,
            Color.White,
        ),
        borderWidth = 1.5.dp,
        shape = LocalSampleRound.current.mediumRound
    )
}
