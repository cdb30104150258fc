/*
 * Constraint block that puts the element 6dp below the referenced one and stretches it across the
 * parent's full width.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BottomLinkConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainScope: ConstrainScope,
    ) {
        constrainScope.top.linkTo(reference.bottom, margin = 6.dp)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // fillToConstraints makes the width span the start and end links instead of keeping the
        // content's own width.
        constrainScope.width = Dimension.fillToConstraints
    }
}
