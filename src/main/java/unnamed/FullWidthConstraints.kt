/*
 * Stateless constraint block that stretches a composable across the parent from start to end and
 * places it 4.dp below the parent's top.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FullWidthConstraints : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
                with(scope) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top, margin = 4.dp)
                        end.linkTo(parent.end)
                        // fillToConstraints sets the width to the span between the start and end
                        // links, not to the content width.
                        width = Dimension.fillToConstraints
                }
        }
}
