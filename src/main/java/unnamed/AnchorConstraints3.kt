/*
 * Holds a reusable constraint block for Compose ConstraintLayout. When invoked with a
 * ConstrainScope, it pins the element's top, bottom, start and end to the four given anchors.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

class AnchorConstraints3(
    val topAnchor: HorizontalAnchor,
    val bottomAnchor: HorizontalAnchor,
    val startAnchor: VerticalAnchor,
    val endAnchor: VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(topAnchor)
        constrainScope.bottom.linkTo(bottomAnchor)
        constrainScope.start.linkTo(startAnchor)
        constrainScope.end.linkTo(endAnchor)
        // Width stretches to fill between the start and end anchors, while height keeps its
        // default.
        constrainScope.width = Dimension.fillToConstraints
    }
}
