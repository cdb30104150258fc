/*
 * Downloads the file at a URL into a bubbles folder in the app cache and returns it. A copy that
 * already exists is returned without downloading again. Bytes go to a uniquely named .part file,
 * which is renamed to the final name only after the copy finishes. Any thrown error deletes that
 * file and yields null.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.nio.channels.Channels

class BubbleCacheDownloader(
    private val url: String,
) {
    suspend operator fun invoke(): File? {
        val context = ContextInstaller.context
        val dir = File("${context.cacheDir.path}${File.separator}bubbles")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val path = File(dir, fileNameFor(url))
        if (!path.exists()) {
            // The nanoTime suffix gives each call its own temp file, so overlapping downloads of
            // one url never write to the same file.
            val tmp = File(dir, "${path.name}.${System.nanoTime()}.part")
            try {
                val client = URL(url)
                client.openStream().use { `in` ->
                    Channels.newChannel(`in`).use { rbc ->
                        FileOutputStream(tmp.absolutePath).use { fos ->
                            fos.channel.transferFrom(rbc, 0, Long.MAX_VALUE)
                        }
                    }
                }
                // If the rename fails but the final file now exists, that file is returned;
                // otherwise the result is null.
                if (!tmp.renameTo(path)) {
                    tmp.delete()
                    if (!path.exists()) return null
                }
            } catch (e: Throwable) {
                // A partly written file would otherwise be served from the cache later
                tmp.delete()
                return null
            }
        }
        return path
    }
}
