/*
 * Applies one styling step to a StyleScope, chosen by kind. Kind 0 sets the content colour, kind 3
 * sets the border width and brush, and kind 2 or any unlisted kind sets the background.
 */
package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.foundation.style.StyleScope

class StyleBlock(
    val scope: StyleScope,
    val params: ContainerStyle,
    val kind: Byte,
) : () -> Unit {

    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                scope.contentColor(params.enabledColor.contentColor)
            }

            // Spring-animates three steps: the border (3), the background (4 falls through to
            // else) and the content colour (0).
            1 -> {
                scope.animate(spring(), spring(), StyleBlock(scope, params, 3))
                scope.animate(spring(), spring(), StyleBlock(scope, params, 4))
                scope.animate(spring(), spring(), StyleBlock(scope, params, 0))
            }

            2 -> {
                scope.background(params.enabledColor.background)
            }

            3 -> {
                scope.borderWidth(params.borderWidth)
                scope.borderBrush(params.enabledColor.borderBrush)
            }

            else -> {
                scope.background(params.enabledColor.background)
            }
        }
    }
}
