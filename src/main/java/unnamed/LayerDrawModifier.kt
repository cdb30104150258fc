/*
 * Draws a recorded GraphicsLayer into another draw scope, shifted to line up with a given set of
 * layout coordinates. The shift is measured against the reference coordinates stored by
 * updateCoordinates. draw saves the canvas, optionally applies a layer block through reusable
 * GraphicsLayerProperties, translates by the offset between the two spaces, draws the layer, then
 * restores the canvas and size. updateCoordinates must run before draw does anything.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Density

class LayerDrawModifier(
       private val layer: GraphicsLayer,
       private val contentDraw: Function1<DrawScope, Unit>
) : BackdropLayer {

    /**
     * Created lazily and reused by ensureLayerProperties, so a draw with a layer block allocates
     * it at most once.
     */
    private var layerProperties: GraphicsLayerProperties? = null
    private val coordinates: MutableState<LayoutCoordinates?> = mutableStateOf(null)

    override fun draw(
        scope: DrawScope,
        density: Density,
        coordinates: LayoutCoordinates?,
        layerBlock: Function1<DrawScope, Unit>?,
    ) {
        // Without both coordinate spaces the offset cannot be computed, so nothing is drawn.
        if (coordinates == null || this.coordinates.value == null) return

        // Saved so the finally block can put the draw size back after the transform work, even if
        // drawing throws.
        val previousSize = scope.drawContext.size
        with(scope.drawContext) {
            canvas.save()
            try {
                val transform = scope.drawContext.transform
                if (layerBlock != null) {
                    // Reset to defaults each time, so values set by an earlier layer block do not
                    // carry into this one.
                    val properties = ensureLayerProperties()
                    (properties).applyTransform(transform, density, layerBlock)
                }

                // Shift the layer so it lines up with the given coordinates.
                val offset = try {
                    // Falls back to comparing window positions when localPositionOf throws. For
                    // example, reference at window (100, 50) and target at (130, 80) give an
                    // offset of (30, 30).
                    this@LayerDrawModifier.coordinates.value!!.localPositionOf(coordinates, Offset.Zero)
                } catch (_: Exception) {
                    coordinates.positionInWindow() - this@LayerDrawModifier.coordinates.value!!.positionInWindow()
                }

                // Negating moves the layer's origin back by the target's offset within the
                // reference space, e.g. by (-30, -30) in the example above.
                transform.translate(-offset.x, -offset.y)

                scope.drawLayer(layer)
            } finally {
                with(scope.drawContext) {
                    // Undoes the translation and any layer-block transform made after save, so
                    // later drawing in the scope is unaffected.
                    canvas.restore()
                    size = previousSize
                }
            }
        }
    }
    /**
     * Draw decisions rest entirely on the coordinate checks inside draw.
     */
    override fun shouldDraw(): Boolean = true

    /**
     * Returns the cached instance with every property reset to its default, or creates and caches
     * a fresh one on first use.
     */
    fun ensureLayerProperties(): GraphicsLayerProperties {
        var properties = this.layerProperties
        return if(properties != null) {
            with(properties) {
                size = Size.Unspecified
                scaleX = 1.0f
                scaleY = 1.0f
                alpha = 1.0f
                scaleZ = 1.0f
                scaleW = 1.0f
                translationX = 0.0f
                translationY = 0.0f
                translationZ = 0.0f
                ambientShadowColor = DefaultShadowColor
                spotShadowColor = DefaultShadowColor
                rotationX = 0.0f
                rotationY = 0.0f
                rotationZ = 0.0f
                cameraDistance = 8 * 1.0f
                transformOrigin = TransformOrigin.Center
                shape = RectangleShape
                clip = false
                renderEffect = null
                blendMode = BlendMode.SrcOver
                colorFilter = null
                compositingStrategy = CompositingStrategy.Auto
                backingLayer = null
            }
            properties
        } else {
            properties = GraphicsLayerProperties()
            this.layerProperties = properties
            properties
        }
    }

    /**
     * Held in Compose mutable state, so reads of it inside snapshot-observed code see the update.
     */
    fun updateCoordinates(coordinates: LayoutCoordinates) {
        this.coordinates.value = coordinates
    }
}
