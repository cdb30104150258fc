/*
 * Supplies a reusable constraint block that places a composable right below the given reference
 * and spans the parent's full width.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class AnchorConstraintBlock(val constraint: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      start.linkTo(parent.start)
      end.linkTo(parent.end)
      // Links to both parent edges with fillToConstraints make the width follow the parent.
      top.linkTo(constraint.bottom, margin = 4.dp)
      width = Dimension.fillToConstraints
    }
  }
}
