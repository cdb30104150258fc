/*
 * Constraint block placing a composable 6dp below the parent top, centred between the parent's
 * edges.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

val ParentTopConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 6.dp)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
