/*
 * Pins all four edges of a composable to given anchors and sizes it to its content; because an
 * instance is a function of ConstrainScope, it can be used directly as a constrain block.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class AnchorConstraints2(
    private val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val bottomAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = topAnchor)
        scope.bottom.linkTo(anchor = bottomAnchor)
        scope.start.linkTo(anchor = startAnchor)
        scope.end.linkTo(anchor = endAnchor)

        // Wrap-content centres the item between each linked pair instead of filling the span.
        scope.width = Dimension.Companion.wrapContent
        scope.height = Dimension.Companion.wrapContent
    }

}
