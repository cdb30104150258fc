/*
 * Constraint block that places a 30 dp bar just below the anchor and stretches it across the
 * parent's width; being a (ConstrainScope) -> Unit, it can stand in for a constrainAs lambda.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ToolbarConstraints(
    private val anchorReference: androidx.constraintlayout.compose.ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(target: ConstrainScope) =
        with(target) {
            top.linkTo(anchorReference.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
            height = Dimension.value(30.dp)
        }
}
