/*
 * Pins a constrained child to its parent's top and bottom, and to the parent's start with a 12 dp
 * margin.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object AnchorConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(constrain.parent.top)
        constrain.bottom.linkTo(constrain.parent.bottom)
        constrain.start.linkTo(constrain.parent.start, 12.dp)
    }
}
