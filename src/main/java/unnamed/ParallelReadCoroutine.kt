/*
 * Relies on firstReader and secondReader as the two writers sharing one pooled buffer; on any
 * failure, the source and both targets are cancelled with the same cause.
 */
package unnamed

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.readAvailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Copies everything read from the source into both channels, writing each chunk to them in parallel.
suspend fun CoroutineScope.readParallel(source: ByteReadChannel, first: ByteChannel, second: ByteChannel) {
    val buffer = ByteArrayPool.borrow()
    try {
        while (!source.isClosedForRead) {
            val read = source.readAvailable(buffer, 0, buffer.size)
            if (read > 0) {
                // Both writes must finish before the next read, because readAvailable refills the
                // same buffer.
                arrayListOf(
                    async { firstReader(first, buffer, read) },
                    async { secondReader(second, buffer, read) }
                ).awaitAll()
            }
        }
        // Rethrowing the source's close cause sends a close with an error into the cancel path.
        source.closedCause?.let { throw it }
    } catch (e: Throwable) {
        source.cancel(e)
        first.cancel(e)
        second.cancel(e)
    } finally {
        ByteArrayPool.recycle(buffer)
        first.flushAndClose()
        second.flushAndClose()
    }
}
