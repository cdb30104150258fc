package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlurTransformation(
    val radius: Int = 25,
    val sampling: Float = 0.5f,
) : BitmapTransformation() {

    /**
     * Cache key and equality both depend on radius alone.
     */
    val key = "${BlurTransformation::class.java.name}-$radius"

    override fun cacheKey(): String = key

    override suspend fun transform(input: Bitmap): Bitmap {
        // The blur runs on the IO dispatcher; a null result returns the input bitmap unchanged.
        return withContext(Dispatchers.IO) {
            blurBitmap(input, sampling, radius)
        } ?: input
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is BlurTransformation && radius == other.radius)
    }

    override fun hashCode(): Int {
        return radius.hashCode()
    }
}
