package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Used as a constrain block. It pins all four edges to the given anchors, then applies
 * applyFillToConstraints to the same scope.
 */
class ConstraintAnchorLinker(
    val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    val bottomAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(topAnchor)
            scope.bottom.linkTo(bottomAnchor)
            scope.start.linkTo(startAnchor)
            scope.end.linkTo(endAnchor)
            applyFillToConstraints(Dimension.Companion, scope)
        }
}
