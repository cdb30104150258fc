/*
 * Copies the first read bytes of buffer into second, suspending until all are written.
 */
package unnamed

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.writeFully

suspend fun secondReader(second: ByteChannel, buffer: ByteArray, read: Int) {
    second.writeFully(buffer, 0, read)

}
