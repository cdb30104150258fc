/*
 * Waits before a reconnect attempt, announces the wait through onEvent, then calls onDisconnect
 * only if the disconnect was not manual and no connection exists; cancellation is rethrown, and
 * any other exception is swallowed.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.pow
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal suspend fun ConnectionManager.reconnectBackoff(currentAttempt: Int, isManualDisconnect: Boolean, isConnected: Boolean) { try {
    val sessionContext = sessionContext
    var delayMs = sessionContext.baseDelay
    if (sessionContext.exponential) {
        // The delay doubles each attempt up to maxDelay; with baseDelay 1000, attempt 3 gives 2^2
        // × 1000 = 4000 ms.
        delayMs = minOf(
            (2.0.pow(currentAttempt - 1) * sessionContext.baseDelay).toLong(),
            sessionContext.maxDelay
        )
    }

    onEvent(ConnectionEvent.Reconnecting(currentAttempt, delayMs))

    delay(delayMs.milliseconds)

    // Reconnect only when the disconnect was not manual and no connection exists.
    if (!isManualDisconnect && !isConnected) {
        onDisconnect()
    }
} catch (e: Exception) {
    // Rethrowing keeps coroutine cancellation propagating instead of being swallowed.
    if (e is CancellationException) throw e
}
}
