/*
 * Constraint block that places a composable under a reference, with start edges aligned and its
 * top 4 dp below the reference's bottom.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowReferenceBlock(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(reference.start)
        constrainScope.top.linkTo(reference.bottom, margin = 4.dp)
    }
}
