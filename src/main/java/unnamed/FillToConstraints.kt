package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Sizes the constrained item to span its constraints both ways, as CenterInParentBlock does. */
fun applyFillToConstraints(dimension: Dimension.Companion, scope: ConstrainScope) {
    scope.width = dimension.fillToConstraints
    scope.height = dimension.fillToConstraints
}
