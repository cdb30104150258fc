package unnamed

import androidx.compose.foundation.style.BorderScope
import androidx.compose.foundation.style.StyleScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// The parts of a container look as StyleApplier and StyleBlock read them: a look's first brush fills the
// background, its second draws the border, its first colour is the content's.

val BrushColorPair.brush: Brush get() = backgroundBrush
val BrushColorPair.background: Brush get() = backgroundBrush
val BrushColorPair.secondBrush: Brush get() = textBrush
val BrushColorPair.borderBrush: Brush get() = textBrush
val BrushColorPair.contentColor: Color get() = Color(backgroundColor.toULong())

/** A border width in dp, as ContainerStyle holds it. */
fun BorderScope.borderWidth(width: Float) = borderWidth(width.dp)

/** The small corners, as the dialog content container names them. */
val AppShapes.small: Shape get() = smallRound

/**
 * The looks StyleApplier gives a container while pressed (kind 1) and while disabled (kind 2). Their bodies are
 * not in the first commit: the look stays as it is.
 */
class StyleAction(private val scope: StyleScope, private val kind: Byte) : () -> Unit {
    override fun invoke() = Unit
}
