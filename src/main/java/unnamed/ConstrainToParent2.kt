/*
 * Pins a composable to the parent's start, end and bottom edges with 8 dp margins and stretches
 * its width between them, leaving the top free.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ConstrainToParent2 : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(it.parent.start, 8.dp)
        it.end.linkTo(it.parent.end, 8.dp)
        it.bottom.linkTo(it.parent.bottom, 8.dp)
        it.width = Dimension.fillToConstraints
    }
}
