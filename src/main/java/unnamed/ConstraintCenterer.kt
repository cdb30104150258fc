/*
 * Centers a composable vertically in its parent and aligns its end edge with the parent's end.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintCenterer : (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.centerVerticallyTo(scope.parent)
        scope.end.linkTo(scope.parent.end)
    }
}
