/*
 * A ConstraintLayout constraint block for Compose. It links a child to all four edges of the given
 * reference, with a 10 dp margin at the top, and then applies fill-to-constraints sizing.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class LayoutConstraints2(
    private val layoutReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(layoutReference.top, margin = 10.dp)
        scope.bottom.linkTo(layoutReference.bottom)
        scope.start.linkTo(layoutReference.start)
        scope.end.linkTo(layoutReference.end)
        applyFillToConstraints(Dimension.Companion, scope)
    }
}
