package unnamed

import android.graphics.Bitmap
import coil3.size.Size
import coil3.transform.Transformation
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlurTransformation(
    val radius: Int = 25,
    val sampling: Float = 0.5f,
) : Transformation() {

    /**
     * Cache key and equality both depend on radius and sampling.
     */
    val key = "${BlurTransformation::class.java.name}-$radius-$sampling"

    override val cacheKey: String get() = key

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // The blur runs on the IO dispatcher; a null result returns the input bitmap unchanged.
        return withContext(Dispatchers.IO) {
            blurBitmap(input, sampling, radius)
        } ?: input
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is BlurTransformation && radius == other.radius && sampling == other.sampling)
    }

    override fun hashCode(): Int {
        return 31 * radius.hashCode() + sampling.hashCode()
    }
}

/** [input] blurred by [radius], drawn first at [sampling] of its size so that there is less to blur. */
suspend fun blurBitmap(input: Bitmap, sampling: Float, radius: Int): Bitmap? {
    val width = (input.width * sampling).roundToInt().coerceAtLeast(1)
    val height = (input.height * sampling).roundToInt().coerceAtLeast(1)
    val scaled = Bitmap.createScaledBitmap(input, width, height, true).copy(Bitmap.Config.ARGB_8888, true)
    return blurBitmapCoroutine(radius, scaled, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))
}
