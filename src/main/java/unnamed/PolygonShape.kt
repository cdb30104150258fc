/*
 * Uses a RoundedPolygon as a Compose shape by turning it into a path and fitting it to the layout
 * size with the stored matrix and bounds.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.RectF
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.toPath

class PolygonShape(
    val polygon: RoundedPolygon,
    val transform: Matrix,
    val bounds: RectF
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = polygon.toPath()
        // Width's float bits fill the high 32 bits and height's the low 32, so a 100×50 size
        // arrives as one packed long.
        fitPathToSize(path, transform, bounds, (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL))
        return Outline.Generic(path.asComposePath())
    }
}
