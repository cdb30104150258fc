/*
 * Compose constraint callback that links the constrained element's bottom edge to the horizontal
 * anchor it was built with.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class BottomLinkConstraint(
    val anchor: ConstraintLayoutBaseScope.HorizontalAnchor,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.bottom.linkTo(this.anchor)
    }
}
