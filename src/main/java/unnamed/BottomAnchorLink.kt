/*
 * Constraint block for Compose ConstraintLayout: pins a child's bottom to the supplied horizontal
 * anchor and its start to the parent's start.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class BottomAnchorLink(private val anchor: ConstraintLayoutBaseScope.HorizontalAnchor) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(anchor)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
