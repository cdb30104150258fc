/*
 * Constraint block for one ConstraintLayout child: it spans vertically from topAnchor to the top
 * of footerRef, and horizontally from 8 dp past the parent's start to endAnchor.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class FooterConstraintBlock(
    val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    val footerRef: ConstrainedLayoutReference,
    val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(topAnchor)
        scope.bottom.linkTo(footerRef.top)
        // Only the start edge has a margin.
        scope.start.linkTo(scope.parent.start, margin = 8.dp)
        scope.end.linkTo(endAnchor)
        applyFillToConstraints(Dimension.Companion, scope)
    }
}
