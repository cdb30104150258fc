/*
 * Downloads the zip at an animation's zipUrl into the given file and reports the result as a
 * Boolean instead of throwing.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.nio.channels.Channels

fun downloadFile(animation: AnimationEntity, downloadedFileName: File): Boolean {
    val url = URL(animation.zipUrl)
    val outputFileName = downloadedFileName.path
    try {
        // The nested use blocks close the file, the channel and the stream in turn, even when the
        // copy throws.
        url.openStream().use { input ->
            Channels.newChannel(input).use { readableByteChannel ->
                FileOutputStream(outputFileName).use { output ->
                    output.channel.transferFrom(readableByteChannel, 0, Long.MAX_VALUE)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
    return true
}
