/*
 * Wraps a Placeable and a byte selector as a placement-scope function, so one class can serve as
 * any of several placement routines picked by number.
 */
package unnamed

import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.TextFieldSizeKt
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.ClockFaceSizeModifier
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.ui.layout.ApproachLayoutModifierNode
import androidx.compose.ui.layout.Placeable

/**
 * kind picks the routine, and the placeable is passed unchanged to whichever routine is chosen.
 */
class PlacementLambda(

    val placeable: Placeable,

    val kind: Byte,

) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // Values 0 to 12 map to fixed cases; every other value, including negatives and 13 and
        // above, falls through to the else branch.
        when (kind.toInt()) {
            0 -> AppBarKt.y(placeable, scope)
            1 -> ApproachLayoutModifierNode.a(placeable, scope)
            2 -> BadgeKt.d(placeable, scope)
            3 -> BasicTextFieldKt.s(placeable, scope)
            4 -> ClockFaceSizeModifier.a(placeable, scope)
            // Places the child with its top-left corner at the scope origin, offset (0, 0).
            5 -> with(scope) { placeable.place(0, 0) }
            6 -> DragHandleKt.c(placeable, scope)
            // Kind 7 has no routine here, so it fails when placement runs rather than when the
            // object is built.
            7 -> throw UnsupportedOperationException("material3's exposed-dropdown placement lambda")
            8 -> SliderDefaults.o(placeable, scope)
            9 -> SliderDefaults.p(placeable, scope)
            10 -> TextFieldImplKt.b(placeable, scope)
            11 -> TextFieldSizeKt.c(placeable, scope)
            12 -> TextFieldTextLayoutModifierNode.b(placeable, scope)
            else -> TooltipKt.d(placeable, scope)
        }
    }
}
