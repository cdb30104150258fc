/*
 * Measures children through a Measurer2 with an inline constraint set, then places them with the
 * Placeables captured in that same pass. The shared LinkedHashMap is the only link between the
 * measure and placement steps. The layout takes its size from the width and height of the measure
 * result. Placement runs PlaceLayoutLambda over the same measurables and map.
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

internal class ConstraintMeasurePolicy(
    val contentState: MutableState<*>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val layoutMode: Int,
    val dimensionState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure, then handed to the placement block so placement uses the same
        // Placeables measured here.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Read to subscribe to state changes
        contentState.value
        val measureResult = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            layoutMode
        )
        // Read again after measuring, so a change to this state also invalidates the measure pass.
        dimensionState.value

        return layout(
            measureResult.width,
            measureResult.height,
            placementBlock = { PlaceLayoutLambda(measurer, measurables, placeables).invoke(this) }
        )
    }
}
