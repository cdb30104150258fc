package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope

/** A tint as PayRoomIndicator takes it: a Color's packed value. */
class IndicatorTint(color: Color) {
    val value: Long = color.value.toLong()
}

/** PayRoomIndicator's default tint (white, the text colour on the prepare screen's dark backdrop). */
val LocalIndicatorTint = staticCompositionLocalOf { IndicatorTint(Color.White) }

/** The graphics-layer lambdas that capture a tint; [kind] picks the body. */
class LayerBlock(private val tint: Long, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // Kind 7 (PayRoomIndicator's layer): its body is not in the first commit; the layer changes nothing.
    }
}
