/*
 * Constraint block for Compose ConstraintLayout that pins a child's start to the parent's start
 * and its bottom to the anchor passed in.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class BottomAnchorConstraint2(
    val bottomAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(constraints.parent.start)
        constraints.bottom.linkTo(bottomAnchor)
    }
}
