/*
 * Builds a constraint block that pins a child's start edge to the parent's start and places its
 * top 80dp below the reference's bottom edge.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// 起始边对齐父布局，顶部位于参照控件下方 80dp。
class BelowReferenceConstraints(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(reference.bottom, 80.dp)
    }
}
