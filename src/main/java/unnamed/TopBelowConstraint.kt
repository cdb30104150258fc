/*
 * A reusable ConstraintLayout constraint block that stretches an item across the parent's full
 * width and puts its top 10 dp below the previous anchor's bottom.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopBelowConstraint(
    private val previousAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(previousAnchor.bottom, margin = 10.dp)
        }
    }
}
