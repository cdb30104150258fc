package unnamed

import androidx.compose.foundation.style.Style
import androidx.compose.foundation.style.StyleScope
import androidx.compose.foundation.style.animate
import androidx.compose.foundation.style.selected
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The style of a selectable container (ComposeSlotLambda2's kind 1 builds it with kind 1): [style]'s shape and
 * border width; its second pair (disabledColor) when not selected and its first (enabledColor) when selected,
 * animated: each pair's first brush fills the background, its second draws the border, its first colour is the content's.
 */
class StyleLambda(private val style: ContainerStyle, private val kind: Byte) : Style {
    override fun StyleScope.applyStyle() {
        shape(style.shape)
        borderWidth(style.borderWidth.dp)
        background(style.disabledColor.backgroundBrush)
        borderBrush(style.disabledColor.textBrush)
        contentColor(Color(style.disabledColor.backgroundColor.toULong()))
        selected {
            animate {
                background(style.enabledColor.backgroundBrush)
                borderBrush(style.enabledColor.textBrush)
                contentColor(Color(style.enabledColor.backgroundColor.toULong()))
            }
        }
    }
}
