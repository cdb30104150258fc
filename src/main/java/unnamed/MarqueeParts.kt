package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/*
 * MarqueeTextComponent's layer. The first commit calls it KeyFactory(24), a name whose other callers need another
 * type (a lazy list's key lambdas), so it stands here under a name of its own.
 */

/** The marquee's layer: clipped to its strip, so the text scrolled out of it is not drawn. */
class MarqueeLayerBlock(private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.clip = true
    }
}
