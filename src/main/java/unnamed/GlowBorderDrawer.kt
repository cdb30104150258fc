/*
 * Draws a glowing border in one of two modes, picked by the constructor. The first turns a shape,
 * gradient colors and a float state into a cached content-draw callback, and the second draws
 * straight onto a draw scope's canvas. The three Any? fields hold different types in each mode and
 * are cast back in invoke by kind, so their contents must match the constructor that was used.
 */
package unnamed

import android.graphics.BlurMaskFilter
import android.graphics.Matrix
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SweepGradientShader
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

// Kind 0 builds a blurred sweep-gradient border for a cache-draw scope;
// any other kind draws an outline and a translated copy of it on a draw scope.
class GlowBorderDrawer : (Any?) -> Any? {

    /**
     * 0 from the shape constructor and 1 from the outline constructor; invoke treats any non-zero
     * value as the outline mode.
     */
    val kind: Byte

    val strokeDp: Float

    val blurDp: Float

    val shapeOrOutline: Any?

    val colorsOrPath: Any?

    val stateOrPaint : Any?

    constructor(strokeDp: Float, blurDp: Float, shape: Shape, colors : List<Color>, state: State<Float>){
        kind = 0
        this.strokeDp = strokeDp
        this.blurDp = blurDp
        this.shapeOrOutline = shape
        this.colorsOrPath = colors
        this.stateOrPaint = state
    }

    constructor(outline: Outline, path: Path, paint: PaintHolder, strokeDp: Float, blurDp: Float){
        kind = 1
        this.strokeDp = strokeDp
        this.blurDp = blurDp
        this.shapeOrOutline = outline
        this.colorsOrPath = path
        this.stateOrPaint = paint
    }

    override fun invoke(receiver: Any?): Any?{
        when(kind.toInt()){
            0 -> {
                val shape = shapeOrOutline as Shape
                val colors = colorsOrPath as List<Color>
                val state = stateOrPaint as State<Float>
                val receiver = receiver as CacheDrawScope
                // strokeDp and blurDp are read as Dp and converted with the scope's density, so at
                // density 2 a strokeDp of 3 gives 6 px.
                val strokeWidth = with(receiver) { Dp(strokeDp).toPx() }
                val blurRadius = with(receiver) { Dp(blurDp).toPx() }
                // The outline is built for the full cache size, then copied into a Path whichever
                // outline variant the shape returns.
                val outline = shape.createOutline(receiver.size, receiver.layoutDirection, receiver)
                val areaPath = Path().apply {
                    when (outline) {
                        is Outline.Rectangle -> addRect(outline.rect)
                        is Outline.Rounded -> addRoundRect(outline.roundRect)
                        is Outline.Generic -> addPath(outline.path)
                    }
                }
                val strokePaint = Paint().apply {
                    style = PaintingStyle.Stroke
                    this.strokeWidth = strokeWidth
                }
                strokePaint.asFrameworkPaint().apply {
                    // 0.7 × 255 = 178.5, truncated to alpha 178 on the blurred stroke; edgePaint
                    // keeps its default alpha and has no blur.
                    alpha = (0.7f * 255f).toInt()
                    maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
                }
                val edgePaint = Paint().apply {
                    style = PaintingStyle.Stroke
                    this.strokeWidth = strokeWidth
                }
                val rotateMatrix = Matrix()
                // The sweep is centred on the drawing area, for example Offset(100, 50) for a
                // 200×100 size.
                val sweepShader = SweepGradientShader(
                    Offset(receiver.size.width / 2f, receiver.size.height / 2f),
                    colors
                )
                val sweepBrush = ShaderBrush(sweepShader)
                // The matrix, shader, state, brush, both paints and the path are created here and
                // reused by the callback until the cache is rebuilt.
                return receiver.onDrawWithContent(
                    MultiPurposeLambda(rotateMatrix, sweepShader, state, sweepBrush, strokePaint, areaPath, edgePaint) as ContentDrawScope.() -> Unit
                )
            }
            else -> {
                val outline = shapeOrOutline as Outline
                val path = colorsOrPath as Path
                val paint = stateOrPaint as PaintHolder
                val receiver = receiver as DrawScope
                // save and restore bracket the clip so it does not outlast this call.
                receiver.drawContext.canvas.save()
                OutlineClip.clip(receiver.drawContext.canvas,outline,path)
                receiver.drawContext.canvas.drawOutline(outline,paint.outlinePaint)
                // In this mode strokeDp and blurDp are raw canvas offsets in px, not converted
                // from Dp. The second outline is drawn shifted by them, and the shift is reversed
                // before restore.
                receiver.drawContext.canvas.translate(strokeDp,blurDp)
                receiver.drawContext.canvas.drawOutline(outline,OutlinePaintDefaults.paint)
                receiver.drawContext.canvas.translate(-strokeDp,-blurDp)
                receiver.drawContext.canvas.restore()
                return Unit
            }
        }
    }
}
