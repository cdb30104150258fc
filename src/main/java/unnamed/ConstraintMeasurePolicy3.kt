/*
 * Measure policy for a constraint layout. Each pass hands the incoming constraints, the layout
 * direction and the constraint set to the shared Measurer2, which fills a map of placeables and
 * returns the layout size. Placement then replays that map through PlaceLayoutLambda. The
 * file-wide suppression lets the code reference library declarations that are otherwise hidden
 * from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintMeasurePolicy3(
    val state: MutableState<Unit>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val generation: Int,
    val sizeState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made for each pass; performMeasure fills it, and the placement block later
        // reads it in insertion order.
        val placeable = linkedMapOf<Measurable, Placeable>()
        // read so the measurement is redone when the state changes
        state.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeable,
            generation,
        )
        val width = layoutSize.width
        val height = layoutSize.height
        // Read only so this measurement also depends on sizeState; the value itself is unused.
        sizeState.value
        return layout(
            width = width,
            height = height,
            placementBlock = { PlaceLayoutLambda(measurer, measurables, placeable).invoke(this) }
        )
    }
}
