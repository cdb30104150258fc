/*
 * Supplies a reusable constraint block that places an element 30dp below the given reference,
 * spanning the parent's width, with a fixed 30dp height.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TopBarConstraints(val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(reference.bottom, margin = 30.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)

            // fillToConstraints makes the width follow the start and end links rather than the
            // content.
            width = Dimension.fillToConstraints
            height = Dimension.value(30.dp)
        }
    }
}
