/*
 * A constraint block that puts a composable 10 dp above the reference, with its bottom linked to
 * the reference's top and centered between the reference's start and end.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowBlock(val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(reference.top, margin = 10.dp)
        scope.start.linkTo(reference.start)
        scope.end.linkTo(reference.end)
    }
}
