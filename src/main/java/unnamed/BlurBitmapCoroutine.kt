/*
 * Blurs a bitmap by any radius through repeated RenderScriptToolkit passes, each given at most 25:
 * the leftover radius runs first, then full passes of 25, each writing into outputBitmap.
 */
package unnamed

import android.graphics.Bitmap

import com.skydoves.cloudy.internals.render.RenderScriptToolkit

suspend fun blurBitmapCoroutine(
    radius: Int,
    androidBitmap: Bitmap,
    outputBitmap: Bitmap,
): Bitmap {
    // Example: radius 60 gives one pass of 10, then two of 25; radius 0 makes no pass and returns
    // the input bitmap itself.
    val steps = radius / 25
    val remainder = radius % 25
    var temp = androidBitmap
    if (remainder != 0) {
        temp =
            RenderScriptToolkit.blur(
                temp,
                outputBitmap,
                remainder,
            )!!
    }
    repeat(steps) {
        temp =
            RenderScriptToolkit.blur(
                temp,
                outputBitmap,
                25,
            )!!
    }
    return temp
}
