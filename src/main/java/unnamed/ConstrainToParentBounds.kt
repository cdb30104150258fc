/*
 * Pins all four edges of a ConstraintLayout child to the matching parent edges, so it can be used
 * as a reusable constrainAs block.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentBounds : Function1<@JvmSuppressWildcards ConstrainScope,
        Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
