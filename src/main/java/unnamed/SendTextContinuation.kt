/*
 * Sends a text frame while holding disconnectMutex, so the send never overlaps other work that
 * takes that lock. A send while disconnected fails the check, and that failure is logged like any
 * other.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

internal suspend fun AbstractWebSocketClient.sendText(text: String) {
  val description = "text message"
  val notifyOnFailure = false
  disconnectMutex.withLock {
    try {
      check(isConnected()) { "WebSocket is not connected" }
      sendText(text)
      AppLog.tag(config.logTag).debug("TEXT SENT -> $text")
      lastActivityTime.set(System.currentTimeMillis())
    } catch (e: Exception) {
      // On the JVM, coroutine cancellation uses this exception type, so rethrowing it lets
      // cancellation propagate instead of being logged.
      if (e is CancellationException) throw e
      AppLog.tag(config.logTag).errorWithCause("------> Failed to send $description", e, emptyArray<Any>())
      if (notifyOnFailure) onSendError(e)
    }
  }
}
