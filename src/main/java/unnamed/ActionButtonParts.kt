package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

// The parts of the action buttons (ActionButton.kt: ActionButtonKt, ActionButtonContent, SwitcherActionComposable,
// ButtonStyles) that no file declares, written from what those files read of them.

/**
 * The look of an [ActionButtonLayout]: the label's colour and size, the icon's box ([iconSize], 44dp in both of
 * [ButtonStyles]' styles) and tint, the button's width, the gap between icon and label and the label's lines.
 */
@Immutable
data class ActionButtonStyle(
    val textColor: Color,
    val fontSize: TextUnit,
    val iconSize: Dp,
    val iconTint: Color? = null,
    val width: Dp = 64.dp,
    val spacing: Dp = 4.dp,
    val lineCount: Int = 1,
) {
    /** The icon fills its box (ActionButton's callers stretch it with FillBounds). */
    val contentScale: ContentScale get() = ContentScale.FillBounds
}

/** The style buttons take outside any provider: [ButtonStyles.PRIMARY_STYLE]. */
fun defaultActionButtonStyle(): ActionButtonStyle = ButtonStyles.PRIMARY_STYLE

/** What [SwitchableActionButton] does with its icon. */
enum class ButtonVisibility { VISIBLE, GONE, INVISIBLE }

/** Whether a switch button shows its on or its off icon and label. */
enum class SwitchState { ON, OFF }

/** Lays the element out at no size: it takes no room and draws nothing. */
fun Modifier.gone(): Modifier = layout { measurable, constraints ->
    measurable.measure(constraints)
    layout(0, 0) {}
}

/** Keeps the element's room but draws nothing. */
fun Modifier.invisible(): Modifier = drawWithContent {}

/** One button of an action list or grid: its icon, its label (a string resource) and its list key and type. */
interface ButtonAction {
    val icon: Int
    val text: Int
    val uniqueKey: Any
    val contentType: Any?
}

/** One switch button of an action list or grid: its icon and label when on and when off, and its list key and type. */
interface SwitcherConfig {
    val iconOn: Int
    val iconOff: Int
    val textOn: Int
    val textOff: Int
    val uniqueKey: Any
    val contentType: Any?
}

typealias SwitcherItem = SwitcherConfig
typealias ToggleItem = SwitcherConfig

/** ActionButtonContent's click: hands the button's [action] to [onClick] (kind 0 in a list, 1 in a grid). */
class ButtonActionClick(private val kind: Byte, private val onClick: Function1<*, *>, private val action: ButtonAction) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Any?) -> Any?)(action)
    }
}

/** SwitcherActionComposable's click: hands the switch's [config] to [onClick] (kind 0 in a grid, 1 in a list). */
class SwitcherClickAction(private val onClick: Function1<*, *>, private val config: SwitcherConfig, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Any?) -> Any?)(config)
    }
}

/** The button of one [ButtonAction] in a list or grid (the body of the ActionButtonContent lambda). */
@Composable
fun ActionButtonContent(action: ButtonAction, onAction: Function1<*, *>) =
    ActionButton(action.icon, stringResource(action.text), onClick = ButtonActionClick(0, onAction, action))

/** The switch button of one [SwitcherConfig] (the body of the SwitcherActionComposable lambda). */
@Composable
fun SwitcherActionComposable(config: SwitcherConfig, on: Boolean, onClick: Function1<*, *>) =
    SwitchableActionButton(
        if (on) SwitchState.ON else SwitchState.OFF,
        config.iconOn,
        config.iconOff,
        stringResource(if (on) config.textOn else config.textOff),
        onClick = SwitcherClickAction(onClick, config, 1),
    )

/** A drawable ([painter]) or a remote image ([url]), tinted with [tint] when given. */
@Composable
fun Drawable2(
    contentDescription: String?,
    contentScale: ContentScale,
    painter: Painter? = null,
    url: String? = null,
    tint: Color? = null,
    modifier: Modifier = Modifier,
) {
    val colorFilter = tint?.let { ColorFilter.tint(it) }
    if (painter != null) {
        Image(painter, contentDescription, modifier, contentScale = contentScale, colorFilter = colorFilter)
    } else {
        AsyncImage(url, contentDescription, modifier, contentScale = contentScale, colorFilter = colorFilter)
    }
}
