/*
 * Gives a ConstraintLayout child a constraint block that ties all four of its edges to the parent,
 * then passes the scope on to applyFillToConstraints.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// ConstraintLayout constraint block that links the child's four edges to the parent's.
object CenterInParentConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // Runs only after all four links are in place, with Dimension.Companion and the same
        // scope.
        applyFillToConstraints(Dimension.Companion, constrainScope)
    }
}
