/*
 * Supplies a constraint block for a Compose ConstraintLayout. Invoking it with a ConstrainScope
 * links the element's four edges to the stored anchors and the parent, then applies the
 * fill-to-constraints sizing.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Places the element below [topAnchor], above [bottomReference] and before [endAnchor],
 * 8dp from the parent's start.
 */
class ConstraintAnchorsLayout(
    val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    val bottomReference: ConstrainedLayoutReference,
    val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(topAnchor)
        // Links to the top edge of bottomReference, so the element ends where that sibling begins.
        scope.bottom.linkTo(bottomReference.top)
        scope.start.linkTo(scope.parent.start, margin = 8.dp)
        scope.end.linkTo(endAnchor)
        applyFillToConstraints(Dimension.Companion, scope)
    }
}
