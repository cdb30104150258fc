/*
 * Measure policy that hands all measuring to a Measurer2 with the given constraint set and lays
 * out at the width and height it reports. The measure pass fills a map from each measurable to its
 * placeable, and the placement block reuses that same map, so placement relies on the pass that
 * filled it. Both state values are read inside measure, which registers them for observation, so a
 * write to either state triggers a new measure pass.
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

internal class ConstraintMeasurePolicy4(
    private val measureState:MutableState<*> ,
    private val measurer: Measurer2 ,
    private val constraintSet: ConstraintSetForInlineDsl ,
    private  val layoutFlags:Int,
    private  val resultState:MutableState<*>
):MeasurePolicy{
    override
    fun MeasureScope.measure(
        measurables:List<Measurable> ,
        constraints:Constraints
    ):MeasureResult {
        val debugFlags = layoutFlags
        // A fresh map is created on each pass. performMeasure fills it, and the placement lambda
        // below captures it.
        val placeAssociations:MutableMap<Measurable,Placeable> = mutableMapOf()
        // read so that changes to the state trigger a new measure pass
        measureState.value
        val measureResult = measurer.performMeasure(
            constraints ,
            layoutDirection ,
            constraintSet ,
            measurables ,
            placeAssociations ,
            debugFlags
        )

        resultState.value

        // No alignment lines are reported, so parents cannot align this layout by its baseline.
        return layout(
            measureResult.width ,
            measureResult.height ,
            alignmentLines = mapOf() ,
            placementBlock = { PlaceLayoutLambda(measurer ,measurables,placeAssociations).invoke(this) }
        )
    }


}
