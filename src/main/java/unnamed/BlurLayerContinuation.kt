/*
 * Captures a graphics layer to a bitmap, blurs it on Dispatchers.Default and stores the result in
 * the owner's cache, reporting it through onCacheReady. Cancellation is rethrown so the coroutine
 * stops, and other exceptions become CacheFailed. The finally block releases the layer and clears
 * the running job. It then asks for another draw when a pending redraw finds changed inputs, or
 * while a transparent result is being retried.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.invalidateDraw
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runBlurLayer(
    owner: BlurredDrawNode,
    graphicsLayer: GraphicsLayer,
    node: BlurredDrawNode,
    capturedRadius: Int,
    graphicsContext: GraphicsContext,
    captureScale: Float,
) {
    try {
        val bitmap = try {
            owner.captureBitmap(graphicsLayer)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            owner.onCacheReady(CacheFailed(e))
            // Returning here still runs the outer finally, so the layer is released and drawJob
            // cleared.
            return
        }
        val blurredBitmap = withContext(Dispatchers.Default) {
            BitmapBlurWorker(bitmap, capturedRadius, captureScale)
        }
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
        val cached = CachedBitmap(
            bitmap = blurredBitmap ?: throw RuntimeException("Blur processing returned null")
        )
        if (node.isAttached) {
            if (BlurredDrawNode.isFullyTransparent(owner, cached.bitmap)) {
                // Not cached; the attempt is counted so the draw is retried below.
                owner.dirty = true
                owner.frameCounter++
            } else {
                owner.frameCounter = 0
                owner.drawnRadius = capturedRadius
                owner.cachedBitmap = cached
                if (!owner.pendingRedraw) owner.dirty = false
                node.invalidateDraw()
                owner.onCacheReady(CacheReady(cached))
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        owner.onCacheReady(CacheFailed(e))
    } finally {
        graphicsContext.releaseGraphicsLayer(graphicsLayer)
        owner.cacheReady = false
        owner.drawJob = null
        val redraw = owner.pendingRedraw && (owner.invalidatedRadius != owner.drawnRadius || owner.wasDirty || owner.dirty)
        // A transparent result on attempts 1 to 5 triggers another draw; from the sixth attempt
        // on, the retries stop until something else invalidates.
        val frames = owner.frameCounter in 1..5
        owner.pendingRedraw = false
        if (redraw || frames) {
            if (node.isAttached) node.invalidateDraw()
        }
    }
}
