/*
 * Pins the constrained element's top, bottom, start and end to the four anchors fixed at
 * construction, then hands the same scope to applyFillToConstraints, so an instance can go
 * wherever a (ConstrainScope) -> Unit block is expected.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

// Lambda: (ConstrainScope) -> Unit
class ConstraintsLambda(
    private val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val bottomAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(topAnchor)
        constrainScope.bottom.linkTo(bottomAnchor)
        constrainScope.start.linkTo(startAnchor)
        constrainScope.end.linkTo(endAnchor)
        // Sizing is applied last, after all four edges are linked.
        applyFillToConstraints(Dimension.Companion, constrainScope)
    }
}
