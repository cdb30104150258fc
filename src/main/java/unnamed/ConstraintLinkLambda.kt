/*
 * Bundles four anchors into a reusable constrain block: when invoked with a ConstrainScope, it
 * links each edge to its stored anchor and then passes the scope to applyFillToConstraints.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class ConstraintLinkLambda(
    val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    val bottomAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    /**
     * Implementing Function1 lets an instance stand wherever a ConstrainScope.() -> Unit block is
     * expected.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(topAnchor)
        constrainScope.bottom.linkTo(bottomAnchor)
        constrainScope.start.linkTo(startAnchor)
        constrainScope.end.linkTo(endAnchor)
        applyFillToConstraints(Dimension.Companion, constrainScope)
    }
}
