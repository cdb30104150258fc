/*
 * Serves as a draw callback whose behaviour is picked by mode, which only the two secondary
 * constructors set. In mode 1 it paints the whole DrawScope with the colour packed in colorValue.
 * Then, when enabled and a bitmap is present, it draws that bitmap from the top-left, stretched to
 * the scope's width, with its height keeping the bitmap's aspect ratio.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * The secondary constructor fixes mode: 0 holds a () -> Any? for a CacheDrawScope, 1 holds
 * an optional bitmap for a DrawScope.
 */
class CachedDrawAction private constructor(
    val mode: Byte,
    val colorValue: Long,
    val enabled: Boolean,
    val target: Any?
) : (Any?) -> Any? {

    constructor(colorValue: Long, d: () -> Any?, enabled: Boolean) : this(0, colorValue, enabled, d as Any?)
    constructor(colorValue: Long, enabled: Boolean, d: ImageBitmap?) : this(1, colorValue, enabled, d as Any?)

    /**
     * A null argument fails the non-null cast before any mode is checked.
     */
    override fun invoke(p1: Any?): Any {
        val p1Safe = p1 as Any
        return when (mode) {
            0.toByte() -> {
                val factory = target as () -> Any?
                val cacheDrawScope = p1Safe as CacheDrawScope
                // The body is the library's (AndroidSelectionHandles_androidKt.k); no built code reaches it.
                throw UnsupportedOperationException("AndroidSelectionHandles_androidKt.k")
            }

            else -> {
                val bitmapSafe = target as ImageBitmap?
                val drawScopeSafe = p1Safe as DrawScope

                // No size is given, so the rect covers the scope from the origin to its full size,
                // underneath the image.
                drawScopeSafe.drawRect(
                    color = Color(colorValue.toULong()),
                    topLeft = Offset.Zero
                )

                if (enabled && bitmapSafe != null) {
                    val ratio = bitmapSafe.width.toFloat() / bitmapSafe.height.toFloat()
                    val srcSize = IntSize(bitmapSafe.width, bitmapSafe.height)
                    val destWidth = drawScopeSafe.size.width.roundToInt()
                    // Example: a 200x100 bitmap gives ratio 2, so on a 300-wide scope it is drawn
                    // 300x150, which may run past the scope's bottom edge.
                    val destHeight = (drawScopeSafe.size.width / ratio).roundToInt()

                    drawScopeSafe.drawImage(
                        image = bitmapSafe,
                        srcOffset = IntOffset.Zero,
                        srcSize = srcSize,
                        dstOffset = IntOffset.Zero,
                        dstSize = IntSize(destWidth, destHeight)
                    )
                }
                Unit
            }
        }
    }
}
