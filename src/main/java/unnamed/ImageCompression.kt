package unnamed

import android.content.Context
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.size
import java.io.File

/**
 * Compresses the image [file] with Compressor (scaled and re-encoded, then shrunk in steps) until it
 * is at most [limitBytes]; [patch] adds further constraints. Returns the compressed copy.
 */
suspend fun compressToLimitBytes(
    context: Context,
    file: File,
    limitBytes: Long = 1024 * 1024,
    patch: Compression.() -> Unit,
): File = Compressor.compress(context, file) {
    default()
    size(limitBytes)
    patch()
}
