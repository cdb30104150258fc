/*
 * Builds a constraint block that links a composable's top to a given horizontal anchor and its
 * start to the parent's start.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class TopLinkConstraint(
    private val topLink: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(topLink)
            start.linkTo(parent.start)
        }
    }
}
