/*
 * Pins a constrained item to the parent's start edge and keeps its bottom just above the anchor's
 * top.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AnchoredBottomConstraints(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(frame: ConstrainScope) {
        frame.start.linkTo(frame.parent.start)
        // The 50dp goneMargin replaces the 10dp gap when the anchor is marked gone.
        frame.bottom.linkTo(anchor.top, margin = 10.dp, goneMargin = 50.dp)
    }
}
