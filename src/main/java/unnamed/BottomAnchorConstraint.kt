/*
 * Constraint lambda that pins a composable to the parent's start edge and above the given
 * reference.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BottomAnchorConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            // The margin becomes 50dp instead of 10dp when the reference is gone.
            bottom.linkTo(reference.top, margin = 10.dp, goneMargin = 50.dp)
        }
    }
}
