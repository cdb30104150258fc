/*
 * Repeatedly waits the store's ping interval and then calls jc.onResult, stopping once the scope
 * is cancelled or isConnected turns false.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun ReconnectLoop(scope: CoroutineScope, isConnected: () -> Boolean, jc: JobController) {
    while (scope.isActive && isConnected()) {
        try {
            delay(jc.store.pingIntervalMillis.toDuration(DurationUnit.MILLISECONDS))

            // Checked again because the connection may drop during the delay.
            if (isConnected()) {
                jc.onResult()
            }
        } catch (x: CancellationException) {
            throw x
        } catch (e: Exception) {
            // Failures are ignored; the loop tries again on the next round.
        }
    }
}
