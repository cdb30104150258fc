/*
 * Pins a ConstraintLayout child's top, bottom and end edges to the parent's matching edges,
 * leaving its start edge unlinked.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgesConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val top = constrainScope.top
        val parent = constrainScope.parent
        top.linkTo(parent.top)

        // 底部跟父布局底部相连
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)

        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
