package unnamed

import androidx.compose.ui.draw.InnerShadowScope

/**
 * A merged shadow lambda of the first commit, by [kind]: kind 21 is the inner shadow of the gift gallery bar
 * (CardGalleryComponent). Its body is not in the first commit, so it sets no shadow.
 */
class TransitionSpecFactory(private val kind: Int) : (InnerShadowScope) -> Unit {
    override fun invoke(scope: InnerShadowScope) = Unit
}
