/*
 * Constraint block that links a composable's start and end to the parent.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** 宽度填满约束（与父级对齐）。 */
object MatchParentWidth : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Stretches the width between the two links instead of wrapping content.
            width = Dimension.fillToConstraints
        }
    }
}
