/*
 * Polls every five seconds while the scope is active and isConnected holds. It calls
 * jobController.onError once and stops if more than store.readTimeoutMillis has passed since the
 * millisecond time held in requestCounter.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ConnectionWatchdog(
    private val isConnected: () -> Boolean,
    private val jobController: JobController,
) {
    suspend fun CoroutineScope.watch() {
        while (isActive && isConnected.invoke()) {
            try {
                delay(5000L.toDuration(DurationUnit.MILLISECONDS))
                // Reports once the elapsed time exceeds the allowed timeout.
                val elapsed = System.currentTimeMillis() - jobController.requestCounter.get()
                if (elapsed > jobController.store.readTimeoutMillis) {
                    jobController.onError()
                    return
                }
            } catch (e: Exception) {
                // Rethrowing cancellation ends the loop when the scope is cancelled; any other
                // exception is swallowed and polling goes on.
                if (e is CancellationException) throw e
            }
        }
    }
}
