package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A layer block by [kind]: 0 clips the layer to corners of [value] dp, 2 blurs it by [value] px on both axes
 * (edges clamped).
 */
class GraphicsLayerBlock2(private val value: Float, private val kind: Byte) : (GraphicsLayerScope) -> Unit {
    constructor(cornerRadius: Dp) : this(cornerRadius.value, 0)

    override fun invoke(scope: GraphicsLayerScope) {
        if (kind == 2.toByte()) {
            scope.renderEffect = BlurEffect(value, value, TileMode.Clamp)
        } else {
            scope.shape = RoundedCornerShape(value.dp)
            scope.clip = true
        }
    }
}
