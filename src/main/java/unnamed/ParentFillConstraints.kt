/*
 * A shared singleton constraint block. After linking the edges, it calls applyFillToConstraints
 * with the Dimension companion and the same scope.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// 四边对齐父布局。
object ParentFillConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        applyFillToConstraints(Dimension.Companion, scope)
    }
}
