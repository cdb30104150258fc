package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Paint

/** A drawn shadow's look (OutlineShadowDraw fills the shifted outline with [paint]). */
class ShadowStyle(@JvmField val paint: Paint)

/** The paints a shadow is drawn with besides its own. */
object ShadowPaints {
    /** Clears what it covers: OutlineShadowDraw cuts the shape's own outline out of its shadow with it. */
    @JvmField
    val cutoutPaint: Paint = Paint().apply { blendMode = BlendMode.Clear }
}
