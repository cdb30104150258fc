/*
 * Links an element's top, bottom, start and end edges to four anchors given at construction, then
 * applies fill-to-constraints sizing, so instances can be passed wherever a ConstraintLayout
 * constrain block is expected.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class AnchorLinker(
    private val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val bottomAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(topAnchor)
        constrainScope.bottom.linkTo(bottomAnchor)
        constrainScope.start.linkTo(startAnchor)
        constrainScope.end.linkTo(endAnchor)
        // Sizing is applied only after all four edges are linked.
        applyFillToConstraints(Dimension.Companion, constrainScope)
    }
}
