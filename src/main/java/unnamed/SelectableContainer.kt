package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * A box that shows whether it is the chosen one of a group (a recharge item, a fan club or shop combo) and
 * reports taps: its [style]'s chosen look while chosen, its other look otherwise (StyleApplier, through the
 * selectable modifier of ComposeSlotLambda2's kind 1). The callers name the chosen flag [selected], [state] or
 * [enabled], and the tap [onClick] or [onSelectChange].
 */
@Composable
fun SelectableContainer(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    state: Boolean = selected,
    enabled: Boolean = state,
    onClick: () -> Unit = {},
    onSelectChange: () -> Unit = onClick,
    colors: ContainerStyle = SelectableContainerDefaults.colors(),
    style: ContainerStyle = colors,
    content: @Composable BoxScope.() -> Unit,
) = Box(
    modifier.composed { ComposeSlotLambda2(true, onSelectChange, style, enabled).invoke(this, currentComposer, 0) as Modifier },
    contentAlignment = Alignment.Center,
    content = content,
)

/** The selectable container's looks (getDefault and getDefaultDark are written beside it). */
object SelectableContainerDefaults {
    /** The theme's look: the dark one on a dark theme. */
    @Composable
    fun colors(): ContainerStyle = if (isSystemInDarkTheme()) getDefaultDark() else getDefault()

    /** The fan club's combos, on its dark sheet. */
    val fanClub: ContainerStyle
        @Composable get() = getDefaultDark()
}

/** A container look: [enabledColor] while chosen, [disabledColor] otherwise, its border [borderWidth] wide. */
fun ContainerStyle(enabledColor: BrushColorPair, disabledColor: BrushColorPair, borderWidth: Dp, shape: Shape): ContainerStyle =
    ContainerStyle(enabledColor, disabledColor, borderWidth.value, shape, null)

/** The same look, as the combo pills name its parts. */
fun SelectableContainerStyle(style: BrushColorPair, style2: BrushColorPair, borderWidth: Dp, shape: Shape): ContainerStyle =
    ContainerStyle(style, style2, borderWidth, shape)

/** One look of a container: its [foreground] fill, its [background] border brush, its content colour and a dimmer one. */
fun BrushColorPair(foreground: Brush, background: Brush, contentPrimary: Color, contentBlurred: Color): BrushColorPair =
    BrushColorPair(foreground, background, contentPrimary.value.toLong(), contentBlurred.value.toLong(), null)

/** The shapes, as the selectable container's looks read them. */
val LocalSampleRound = ThemeLocals.LocalShapes
