package unnamed

import android.graphics.Bitmap
import java.io.Closeable
import java.io.File

// The bitmap cache that BitmapSaveTask writes to (the Douyin pay SDK's own image step): a request for one image, the
// shared caches, and the close that keeps a write's first error.

/** One image asked for: [info] names it, [options] says whom to hand the bitmap to. */
class ImageRequest(@JvmField val info: ImageInfo, @JvmField val options: ImageOptions)

/** The key an image is cached under. */
class ImageInfo(@JvmField val key: String)

/** [callback] takes the loaded bitmap; none is called when it is null. */
class ImageOptions(@JvmField val callback: ((Bitmap) -> Unit)?)

/** The caches shared by all requests: on disk (none until a directory is set) and in memory. */
object ImageCache {
    @JvmField val diskCache = DiskCache()
    @JvmField val memoryCache = MemoryCache()
}

/** Bitmaps saved as files in [directory]; with no directory nothing is saved. */
class DiskCache {
    @JvmField var directory: File? = null

    fun ensureDirectory() {
        directory?.mkdirs()
    }
}

/** Bitmaps kept in memory by key. */
class MemoryCache {
    @JvmField val entries: MutableMap<String, Bitmap> = LinkedHashMap()
}

object CloseUtil {
    /** Closes [closeable] after a failure [cause]: an error of the close is added to [cause] as suppressed. */
    @JvmStatic fun closeSuppressed(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) return closeable.close()
        try {
            closeable.close()
        } catch (e: Throwable) {
            cause.addSuppressed(e)
        }
    }
}
