/*
 * Calls awaitBytes(1) on the receiving channel and returns its result unchanged.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel

suspend fun ByteReadChannel.toInputStreamCoroutine(): Any? {
    return awaitBytes(1)
}
