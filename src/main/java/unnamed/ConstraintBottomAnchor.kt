/*
 * Constraint block that places a composable just above the given reference: its bottom sits 10 dp
 * above the reference's top, and it is centred between the reference's start and end edges.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintBottomAnchor(
    val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        bottom.linkTo(
            this@ConstraintBottomAnchor.reference.top,
            10.dp
        )
        start.linkTo(
            this@ConstraintBottomAnchor.reference.start,
        )
        end.linkTo(
            this@ConstraintBottomAnchor.reference.end,
        )
    }

}
