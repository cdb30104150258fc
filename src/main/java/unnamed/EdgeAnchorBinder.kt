/*
 * Binds all four edges of a ConstraintLayout child to the given anchors. As a (ConstrainScope) ->
 * Unit, an instance can be passed wherever a constrain block is expected.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class EdgeAnchorBinder(
    val topTarget: ConstraintLayoutBaseScope.HorizontalAnchor,
    val bottomTarget: ConstraintLayoutBaseScope.HorizontalAnchor,
    val startTarget: ConstraintLayoutBaseScope.VerticalAnchor,
    val endTarget: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(topTarget)
        scope.bottom.linkTo(bottomTarget)
        scope.start.linkTo(startTarget)
        scope.end.linkTo(endTarget)
        // Runs last, so the scope it receives already has every edge linked.
        applyFillToConstraints(Dimension.Companion, scope)
    }
}
