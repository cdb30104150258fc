/*
 * Builds the icon-over-label action buttons and adds them to lazy lists and grids. Every button
 * variant passes its own icon content to ActionButtonLayout, which supplies the fixed-width,
 * click-throttled column and the label below. The style comes from LocalActionButtonStyle unless a
 * caller passes one in. The LazyListScope and LazyGridScope helpers register one lazy entry per
 * action, keyed and typed from the item, and hand rendering to ActionButtonContent or
 * SwitcherActionComposable.
 */
@file:JvmName("ActionButtonKt")

package unnamed

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedContent
import kotlinx.collections.immutable.ImmutableList

/**
 * Composables with no provider above them get defaultActionButtonStyle(). Because this is
 * compositionLocalOf, only readers of the value recompose when a provided style changes.
 */
val LocalActionButtonStyle = compositionLocalOf { defaultActionButtonStyle() }

/**
 * The caller's modifier comes first, then the style width, then the click handler. The whole
 * column, icon plus label, is the tap target at a fixed width. The icon sits in a box of
 * style.iconSize and the label in a box 30.dp high.
 */
@Composable
fun ActionButtonLayout(
    text: String,
    modifier: Modifier = Modifier,
    style: ActionButtonStyle = LocalActionButtonStyle.current,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // Clicks are debounced over 1000 ms
    val clickableModifier = modifier
        .width(style.width)
        .clickableWithInterval(enabled = true, intervalMillis = 1000L, onClick = onClick)

    // style.spacing separates the icon box from the label box. Both are centred horizontally, so
    // icons line up across buttons of equal width.
    Column(
        modifier = clickableModifier,
        verticalArrangement = Arrangement.spacedBy(style.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.size(style.iconSize),
            contentAlignment = Alignment.Center,
            content = content
        )
        // Maybe dont add the Box for the text ?
        Box(
            modifier = Modifier.height(30.dp),
            contentAlignment = Alignment.Center
        ) {
            // maxLines and minLines are both style.lineCount, so every label takes the same number
            // of lines whatever its length. basicMarquee scrolls text that overflows the width
            // instead of wrapping it further.
            TextComposable2(
                text = text,
                modifier = Modifier.basicMarquee(),
                style = TextStyle(
                    color = style.textColor,
                    fontSize = style.fontSize,
                    textAlign = TextAlign.Center
                ),
                maxLines = style.lineCount,
                minLines = style.lineCount
            )
        }
    }
}

@Composable
fun ActionButton(
    drawableRes: Int,
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The layout reads the same local for its default style, so the tint here matches the style
    // the layout uses.
    val style = LocalActionButtonStyle.current
    ActionButtonLayout(
        text = text,
        modifier = modifier,
        onClick = onClick,
        content = {
            Drawable2(
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                painter = painterResource(drawableRes),
                tint = style.iconTint
            )
        }
    )
}

/** A titled action with no icon, as ComposableLambdaImpl2 (kind 6) restarts it: a tap runs [onClick] while [enabled]; [bridge] is handed on and read by no file. */
@Composable
fun ActionButton(text: String, enabled: Boolean, bridge: JsBridge, modifier: Modifier, onClick: () -> Unit) =
    ActionButtonLayout(text = text, modifier = modifier, onClick = { if (enabled) onClick() }) {}

/**
 * Same as ActionButton, but the icon is loaded from url instead of a drawable resource.
 */
@Composable
fun RemoteActionButton(
    title: String,
    url: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val style = LocalActionButtonStyle.current
    ActionButtonLayout(
        text = title,
        modifier = modifier,
        onClick = onClick,
        content = {
            Drawable2(
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                url = url,
                tint = style.iconTint
            )
        }
    )
}

/**
 * titleRes is used only as the icon's content description. The shown label comes from text.
 */
@Composable
fun SwitchableActionButton(
    visibility: ButtonVisibility,
    titleRes: Int,
    drawableRes: Int,
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val style = LocalActionButtonStyle.current
    ActionButtonLayout(
        text = text,
        modifier = modifier,
        onClick = onClick,
        content = {
            Drawable2(
                contentDescription = stringResource(titleRes),
                contentScale = ContentScale.FillBounds,
                painter = painterResource(drawableRes),
                tint = style.iconTint,
                modifier = when (visibility) {
                    // The when covers all three ButtonVisibility cases. VISIBLE leaves the icon's
                    // modifier empty.
                    ButtonVisibility.VISIBLE -> Modifier
                    ButtonVisibility.GONE -> Modifier.gone()
                    ButtonVisibility.INVISIBLE -> Modifier.invisible()
                }
            )
        }
    )
}

/**
 * uniqueKey keeps each button's composition state attached to its action when the list changes.
 * Compose rejects duplicate keys in one lazy list, so the keys must be distinct. contentType lets
 * entries of the same type reuse each other's slots.
 */
fun LazyListScope.addItems(
    actions: ImmutableList<ButtonAction>,
    onAction: Function1<*, *>
) {
    this.items(
        items = actions,
        key = { it.uniqueKey },
        contentType = { it.contentType }
    ) { action ->
        ActionButtonContent(action, onAction)
    }
}

/**
 * Single-entry form of addItems, with the same key and content type rules.
 */
fun LazyListScope.addItem(
    item: ButtonAction,
    onAction: Function1<*, *>
) {
    this.item(
        key = item.uniqueKey,
        contentType = item.contentType,
        content = {
            ActionButtonContent(item, onAction)
        }
    )
}

/**
 * Grid counterpart of addItem, with an identical body.
 */
fun LazyGridScope.addGridItem(
    item: ButtonAction,
    onAction: Function1<*, *>
) {
    this.item(
        key = item.uniqueKey,
        contentType = item.contentType,
        content = {
            ActionButtonContent(item, onAction)
        }
    )
}

/**
 * flag goes unchanged to SwitcherActionComposable with the item. It does not take part in the key,
 * so changing it recomposes the same entry.
 */
fun LazyListScope.addItemWithFlag(
    flag: Boolean,
    item: SwitcherItem,
    onAction: Function1<*, *>
) {
    this.item(
        key = item.uniqueKey,
        contentType = item.contentType,
        content = {
            SwitcherActionComposable(item, flag, onAction)
        }
    )
}

/**
 * Grid counterpart of addItemWithFlag, but it takes a ToggleItem instead of a SwitcherItem.
 */
fun LazyGridScope.addGridItemWithFlag(
    flag: Boolean,
    item: ToggleItem,
    onAction: Function1<*, *>
) {
    this.item(
        key = item.uniqueKey,
        contentType = item.contentType,
        content = {
            SwitcherActionComposable(item, flag, onAction)
        }
    )
}

/** A switch button: the on or off icon as [switchState] says (animated between them) over [text]. */
@Composable
fun SwitchableActionButton(
    switchState: SwitchState,
    onIconRes: Int,
    offIconRes: Int,
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The style is read once here and passed both to the layout and to the icon content, so both
    // use the same value.
    val style = LocalActionButtonStyle.current
    ActionButtonLayout(text = text, modifier = modifier, style = style, onClick = onClick) {
        // AnimatedContent animates from the old content to the new one whenever switchState
        // changes. The content lambda is built by SwitchableActionButtonContent from both icon
        // resources and the style.
        AnimatedContent(switchState, content = SwitchableActionButtonContent(onIconRes, offIconRes, style))
    }
}
