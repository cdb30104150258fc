/*
 * A Compose Style whose kind byte decides how payload is read: kind 0 as a Shape drawn over an 8%
 * white background, any other kind as a ContainerStyle whose disabledColor supplies the base
 * background, border and content colors, plus per-state blocks.
 */
package unnamed

import androidx.compose.foundation.style.StyleScope
import androidx.compose.foundation.style.Style
import androidx.compose.foundation.style.disabled
import androidx.compose.foundation.style.hovered
import androidx.compose.foundation.style.pressed
import androidx.compose.foundation.style.selected
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class StyleApplier(
    val payload: Any,
    val kind: Byte,
) : Style {
    override fun StyleScope.applyStyle() {
        when (kind) {
            0.toByte() -> {
                shape(payload as Shape)
                background(Color.White.copy(alpha = 0.08f))
            }
            else -> {
                val c = payload as ContainerStyle
                val cd = c.disabledColor
                shape(c.shape)
                background(cd.brush)
                borderWidth(c.borderWidth)
                borderBrush(cd.secondBrush)
                contentColor(cd.contentColor)
                // Selected and hovered blocks receive the container with indices 1 and 2, while
                // pressed and disabled receive only the scope.
                selected(StyleBlock(this, c, 1))
                pressed(StyleAction(this, 1))
                hovered(StyleBlock(this, c, 2))
                disabled(StyleAction(this, 2))
            }
        }
    }
}
