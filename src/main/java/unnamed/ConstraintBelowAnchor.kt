/*
 * Constraint block that pins a composable to the parent's start edge and sits its bottom above the
 * referenced item.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstraintBelowAnchor(
        private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
                with(scope) {
                        start.linkTo(parent.start)
                        // While ref is visible the gap is 10.dp. If ref is GONE, ConstraintLayout
                        // uses goneMargin, 50.dp, instead.
                        bottom.linkTo(ref.top, margin = 10.dp, goneMargin = 50.dp)
                }
        }
}
