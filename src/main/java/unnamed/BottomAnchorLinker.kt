/*
 * Constraint block that pins a composable's bottom to the given horizontal anchor and its start
 * edge to the parent's start.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class BottomAnchorLinker(
  val bottomAnchor: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {

  override fun invoke(constrainScope: ConstrainScope) {
    constrainScope.bottom.linkTo(bottomAnchor)
    constrainScope.start.linkTo(constrainScope.parent.start)
  }
}
