/*
 * Sends one binary frame while holding the client's disconnect mutex, so the connection check and
 * the send cannot interleave with other holders of that lock. A successful send logs the byte
 * count and records the activity time, and any failure other than cancellation is only logged.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class BinarySendJob(private val client: AbstractWebSocketClient, private val data: ByteArray) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val description = "binary message"
        // Send failures are only logged here, not reported to the client
        val reportError = false
        client.disconnectMutex.withLock {
            try {
                check(client.isConnected()) { "WebSocket is not connected" }
                client.sendBytes(data)
                val tag = client.config.tag
                val logger = Log.tree
                logger.tag(tag)
                logger.logMessage("BINARY SENT -> ${data.size} bytes")
                // Set only after a successful send, so failed attempts never count as activity.
                client.lastActivityTime.set(System.currentTimeMillis())
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still stops.
                if (e is CancellationException) throw e
                val tag = client.config.tag
                val logger = Log.tree
                logger.tag(tag)
                logger.logError("------> Failed to send $description", e, arrayOf<Any>(arrayOf<Any>()))
                if (reportError) {
                    client.onSendError(e)
                }
            }
        }
    }
}
