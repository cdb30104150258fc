/*
 * Blurs a captured bitmap into a mutable ARGB_8888 copy, scaling the radius by the capture scale
 * and choosing a direct or coroutine path.
 */
package unnamed

import kotlin.math.roundToInt
import android.graphics.Bitmap
import com.skydoves.cloudy.internals.render.RenderScriptToolkit
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun BitmapBlurWorker(
    capturedBitmap: Bitmap,
    capturedRadius: Int,
    captureScale: Float,
): Bitmap? {
    val outBitmap = capturedBitmap.copy(Bitmap.Config.ARGB_8888, true)

    val scaledRadiusFloat = capturedRadius * captureScale
    var scaledRadius = scaledRadiusFloat.roundToInt()
    // Rounding can give 0, so it is raised to 1: radius 1 at scale 0.25 gives 0, while radius 10
    // at scale 0.5 gives 5.
    if (scaledRadius < 1) {
        scaledRadius = 1
    }

    // Radii up to 25 are blurred directly; larger ones run in BlurBitmapCoroutine.
    return if (scaledRadius <= 25) {
        return RenderScriptToolkit.blur(capturedBitmap, outBitmap, scaledRadius)
    } else {
        coroutineScope {
            async { blurBitmapCoroutine(scaledRadius, capturedBitmap, outBitmap) }.await()
        }
    }
}
