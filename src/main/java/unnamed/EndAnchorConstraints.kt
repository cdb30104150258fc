/*
 * Centers the constrained composable vertically in its parent and pins its end 12 dp inside the
 * parent's end.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

val EndAnchorConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end, margin = 12.dp)
}
