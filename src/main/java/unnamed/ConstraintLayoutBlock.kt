/*
 * Returns a constraint block that ties an element to all four edges of layoutRef, with a 10dp top
 * margin, and stretches its width to fill between start and end.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

fun constraintBlock1(layoutRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(layoutRef.top, margin = 10.dp)
    bottom.linkTo(layoutRef.bottom)
    start.linkTo(layoutRef.start)
    end.linkTo(layoutRef.end)
    width = Dimension.fillToConstraints
}
