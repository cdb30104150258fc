/*
 * Supplies a reusable ConstraintLayout constraint block that stretches a composable to fill the
 * area between four given anchors. Because the class is a (ConstrainScope) -> Unit, an instance
 * can be passed wherever a constrainAs lambda is expected.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

class EdgeAnchorConstraints(
    val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    val bottomAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor
): (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        with(scope){
            // Both the margin and the margin used when the target is gone are zero, so the edges
            // sit exactly on the anchors.
            top.linkTo(topAnchor, 0.dp, 0.dp)
            bottom.linkTo(bottomAnchor, 0.dp, 0.dp)
            start.linkTo(startAnchor, 0.dp, 0.dp)
            end.linkTo(endAnchor, 0.dp, 0.dp)

            // fillToConstraints sizes the composable to the span between the linked anchors
            // instead of its own content size.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
