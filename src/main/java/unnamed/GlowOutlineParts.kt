package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path

// Names that GlowBorderDrawer's outline form (kind 1) calls and no file declared.

/** The paint that an outline is drawn with. */
class PaintHolder(val outlinePaint: Paint)

/** Clips a canvas to an outline; [path] is the scratch path that a rounded outline is built in. */
object OutlineClip {
    fun clip(canvas: Canvas, outline: Outline, path: Path) {
        when (outline) {
            is Outline.Rectangle -> canvas.clipRect(outline.rect, ClipOp.Intersect)
            is Outline.Rounded -> {
                path.reset()
                path.addRoundRect(outline.roundRect)
                canvas.clipPath(path, ClipOp.Intersect)
            }
            is Outline.Generic -> canvas.clipPath(outline.path, ClipOp.Intersect)
        }
    }
}

/** The plain paint of an outline's second, shifted copy. */
object OutlinePaintDefaults {
    val paint = Paint()
}
