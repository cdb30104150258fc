/*
 * Copies the first read bytes of buffer into first, suspending until all are written.
 */
package unnamed

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.writeFully

suspend fun firstReader(first: ByteChannel, buffer: ByteArray, read: Int) {
    first.writeFully(buffer, 0, read)

}
