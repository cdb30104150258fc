/*
 * Cache-draw block that turns a rounded polygon into a Compose path fitted to the current draw
 * size. It then draws content through ShapeDrawData, using the fill flag, stroke width, corner
 * radius and the two colours. Because it runs in CacheDrawScope, the path is rebuilt when the draw
 * size changes rather than on every frame.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.RectF
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.asComposePath
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.toPath

class ShapeDrawBlock(
    private val polygon: RoundedPolygon,
    private val matrix: Matrix,
    private val bounds: RectF,
    private val filled: Boolean,
    private val strokeWidth: Float,
    private val cornerRadius: Float,
    private val startColor: Long,
    private val endColor: Long
) :
    (CacheDrawScope) -> DrawResult {
    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        // The android path is fitted before conversion, because asComposePath wraps that same
        // path. The size is passed as its packed Long, and the same matrix and bounds objects are
        // reused on every call.
        val composePathObj = polygon.toPath().also {
            fitPathToSize(
                it,
                matrix,
                bounds,
                cacheDrawScope.size.packedValue
            )
        }.asComposePath()
        return cacheDrawScope.onDrawWithContent(
            ShapeDrawData(
                filled,
                strokeWidth,
                cornerRadius,
                composePathObj,
                startColor,
                endColor
            )
        )
    }
}
