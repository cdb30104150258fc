/*
 * Placement callback that places one Placeable using a block chosen by kind, so a single class can
 * serve several layouts. It is invoked with the PlacementScope as its argument.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.RootMeasurePolicy

// kind selects which placement block runs for the placeable
class PlacementAction2(val placeable: Placeable, val kind: Byte) :
    Function1<Any?, Any?> {
    /**
     * Every branch casts p1 to PlacementScope, so any other argument throws ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val placementScope = p1 as PlacementScope
                // Places the placeable at the parent's origin; placeRelative mirrors x in
                // right-to-left layouts.
                with(placementScope) { placeable.placeRelative(0, 0) }
            }

            1 -> {
                val placementScope = p1 as PlacementScope
                LazyLayoutBeyondBoundsProviderModifierNode.b(placeable, placementScope)
            }

            2 -> {
                val placementScope = p1 as PlacementScope
                RootMeasurePolicy.b(placeable, placementScope)
            }

            3 -> {
                val placementScope = p1 as PlacementScope
                TextAnnotatedStringNode.c(placeable, placementScope)
            }

            else -> {
                // Any kind outside 0 through 3 lands here, not just 4.
                val placementScope = p1 as PlacementScope
                TextStringSimpleNode.d(placeable, placementScope)
            }
        }
    }
}
