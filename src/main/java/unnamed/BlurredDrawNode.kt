/*
 * Draws its content through a downscaled, blurred bitmap cache. If the cache matches the current
 * radius and nothing is pending, draw paints it directly. Otherwise draw records the content into
 * a graphics layer at reduced scale and paints the old blur, or the raw content, for this frame. A
 * coroutine then turns the layer into a bitmap, blurs it with blurBackend and stores it, reporting
 * through onCacheReady. cacheReady is true while such a capture is running. Invalidations that
 * arrive during a capture are deferred through pendingRedraw and applied when the capture's
 * finally block runs.
 */
package unnamed

import android.graphics.Bitmap

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireGraphicsContext
import androidx.compose.ui.unit.IntSize

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

internal class BlurredDrawNode(
    var blurRadius: Int = 10,
    var onCacheReady: (BlurCacheEvent) -> Unit = {},
) : Modifier.Node(), DrawModifierNode {

    // Radius the cached bitmap was blurred with; -1 until the first blur completes.
    private var drawnRadius: Int = -1
    private var invalidatedRadius: Int = -1
    private var dirty: Boolean = false
    private var wasDirty: Boolean = false
    // Set when an invalidation arrives during a capture, or when a transparent capture drops the
    // cache. The capture's finally block consumes it by requesting one more draw.
    private var pendingRedraw: Boolean = false
    // Gate for invalidateCache; it starts true so the first call takes effect.
    private var pendingInvalidate: Boolean = true
    private var frameCounter = 0

    private var cachedBitmap: CachedBitmap? = null
    private var cacheReady = false
    private var refreshJob: Job? = null
    private var drawJob: Job? = null

    // Rate limited: the gate is re-armed 5 ms after the latest call. With calls at 0, 3 and 6 ms,
    // only the first acts, because each later call cancels the pending re-arm. The gate then
    // reopens at 11 ms.
    fun invalidateCache() {
        if (pendingInvalidate) {
            pendingInvalidate = false
            dirty = true
            if (cacheReady) {
                // Capture in progress — defer the invalidation so the old blurred
                // image keeps being drawn until the fresh cache is ready.
                invalidatedRadius = blurRadius
                wasDirty = dirty
                pendingRedraw = true
            } else if (isAttached) {
                // No capture running — safe to invalidate now.
                invalidateDraw()
            }
        }

        refreshJob?.cancel()
        refreshJob = coroutineScope.launch(Dispatchers.Main) {
            delay(5)
            pendingInvalidate = true
        }
    }

    override fun ContentDrawScope.draw() {
        // A radius of zero or less bypasses caching and capture entirely.
        if (blurRadius <= 0) {
            drawContent(); return
        }

        var cachedBitmap = this@BlurredDrawNode.cachedBitmap
        // A recycled bitmap is treated as missing, so it is never drawn.
        if (cachedBitmap != null && cachedBitmap.bitmap.isRecycled) {
            cachedBitmap = null
        }
        val onCacheReady = this@BlurredDrawNode.onCacheReady

        // Cache matches the current radius and nothing is pending. Draw it as is.
        if (cachedBitmap != null && drawnRadius == blurRadius && !dirty && !cacheReady) {
            drawCachedBitmap(cachedBitmap)
            // This fires on every frame that takes this path, not only when a blur finishes.
            onCacheReady(CacheReadyEvent(bitmap = cachedBitmap))
            return
        }

        // If we are refreshing in the background, keep drawing the old blur image.
        if (cacheReady) {
            if (cachedBitmap != null) {
                drawCachedBitmap(cachedBitmap)
            } else {
                drawContent()
            }
            return
        }

        // The size is clamped to at least 1 so a zero-sized node still records a valid layer.
        val width = size.width.roundToInt().coerceAtLeast(1)
        val height = size.height.roundToInt().coerceAtLeast(1)

        val radius = blurRadius
        // Larger radii are captured at lower resolution. For example, radius 10 gives 0.5, so a
        // 300x200 node is captured at 150x100; radius 20 gives 0.25, so 75x50.
        val scale = when {
            radius <= 6 -> 1f
            radius <= 12 -> 0.5f
            else -> 0.25f
        }

        val captureWidth = (width * scale).roundToInt().coerceAtLeast(1)
        val captureHeight = (height * scale).roundToInt().coerceAtLeast(1)

        val graphicsContext = requireGraphicsContext()
        val layer = graphicsContext.createGraphicsLayer()
        // Record the content scaled down to the capture size.
        layer.record(IntSize(captureWidth, captureHeight)) {
            this.scale(scale, Offset.Zero) {
                this@draw.drawContent()
            }
        }

        // This frame shows the previous blur, or the unblurred content, while the new blur is
        // computed.
        if (cachedBitmap != null) {
            drawCachedBitmap(cachedBitmap)
        } else {
            drawContent()
        }

        // Until the finally block clears this, later draws take the branch above and trigger no
        // new captures.
        cacheReady = true
        // A new capture starts now, which covers any deferred redraw.
        pendingRedraw = false
        dirty = false
        onCacheReady(CacheClearedEvent)

        // ATOMIC start guarantees the body begins even if the job is cancelled first, so the
        // finally block always releases the layer and clears cacheReady.
        drawJob = coroutineScope.launch(Dispatchers.Main, start = CoroutineStart.ATOMIC) {
            try {
                // The radius may have dropped to zero between this draw and the coroutine
                // starting.
                if (blurRadius <= 0) return@launch

                // Returns null only when copying a HARDWARE bitmap fails.
                val rawBitmap = captureBitmap(layer) ?: return@launch

                // Layer transparent. No blur needed.
                if (isFullyTransparent(rawBitmap)) {
                    if (this@BlurredDrawNode.cachedBitmap != null) {
                        this@BlurredDrawNode.cachedBitmap = null
                        // Requests a redraw so the stale blur is replaced. A later transparent
                        // capture with no cache requests nothing more, so captures do not repeat.
                        pendingRedraw = true
                    }
                    return@launch
                }

                // Uses the radius and scale captured at draw time, so drawnRadius describes this
                // bitmap. If blurRadius has changed since, a later draw sees the mismatch and
                // recaptures.
                val blurredBitmap = blurBackend.blur(rawBitmap, radius, scale)
                val blurred = CachedBitmap(bitmap = blurredBitmap, blurRadius = radius)
                this@BlurredDrawNode.cachedBitmap = blurred
                drawnRadius = radius
                this@BlurredDrawNode.onCacheReady(CacheReadyEvent(bitmap = blurred))
            } finally {
                // Runs on success, early return or cancellation; it ends the capture state and
                // applies a deferred redraw only while still attached.
                graphicsContext.releaseGraphicsLayer(layer)
                cacheReady = false
                if (pendingRedraw && isAttached) {
                    pendingRedraw = false
                    invalidateDraw()
                }
            }
        }
    }

    // getPixel cannot read HARDWARE bitmaps, so they are copied to a software ARGB_8888 bitmap. A
    // failed copy is asserted and yields null.
    private suspend fun captureBitmap(layer: GraphicsLayer): Bitmap? =
        layer.toImageBitmap()
            .asAndroidBitmap()
            .let { bmp ->
                if (bmp.config == Bitmap.Config.HARDWARE) {
                    bmp.copy(Bitmap.Config.ARGB_8888, false)
                        ?: run {
                            Assertions.fail("Failed to copy HARDWARE bitmap to ARGB_8888")
                            null
                        }
                } else {
                    bmp
                }
            }

    // A cancelled drawJob still runs its finally block, which releases the layer.
    override fun onDetach() {
        refreshJob?.cancel()
        refreshJob = null
        drawJob?.cancel()
        drawJob = null
        super.onDetach()
    }

    // Stretches the downscaled bitmap to the node's size; for example, a 75x50 capture is drawn
    // over 300x200.
    private fun ContentDrawScope.drawCachedBitmap(
        cachedBitmap: CachedBitmap,
    ) {
        val bmp = cachedBitmap.bitmap
        drawImage(
            image = bmp.asImageBitmap(),
            dstSize = IntSize(this.size.width.roundToInt(), this.size.height.roundToInt()),
            filterQuality = FilterQuality.Low,
        )
    }

    companion object {

        /**
         * Samples a 4x4 grid that includes the corners. For a width of 151, maxX is 150, giving
         * columns 0, 50, 100 and 150. Alpha is the top byte of the ARGB pixel.
         */
        private fun isFullyTransparent(bitmap: Bitmap): Boolean {
            if (bitmap.width == 0 || bitmap.height == 0) return true
            val maxX = bitmap.width - 1
            val maxY = bitmap.height - 1
            val step = 4
            for (i in 0 until step) {
                val y = (maxY * (i / (step - 1f))).toInt().coerceIn(0, maxY)
                for (j in 0 until step) {
                    val x = (maxX * (j / (step - 1f))).toInt().coerceIn(0, maxX)
                    val pixel = bitmap.getPixel(x, y)
                    val alpha = (pixel shr 24) and 0xFF
                    if (alpha > 0) return false
                }
            }
            return true
        }
    }
}
