/*
 * Constraint block that pins a child to the parent's start and end edges and sits it 4dp below the
 * parent's top.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top, margin = 4.dp)
        scope.end.linkTo(scope.parent.end)
        // fillToConstraints stretches the width to span between the start and end links.
        scope.width = Dimension.fillToConstraints
    }
}
