package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reconnects an AbstractWebSocketClient after a failure: one pending attempt at a time, each after
 * reconnectDelayMillis times the attempt number (the count starts again at a successful open).
 */
class ReconnectController(
    private val config: SessionContext,
    private val scope: CoroutineScope,
    private val connect: () -> Unit,
    private val reconnect: () -> Unit,
) {
    @Volatile
    var reconnectJob: Job? = null
    val reconnectAttempts = AtomicInteger(0)

    /** Nothing is scheduled after a close by the user, while connected, or while an attempt waits. */
    fun scheduleReconnect(closedByUser: Boolean, isConnected: Boolean) {
        if (closedByUser || isConnected || reconnectJob?.isActive == true) return
        val attempt = reconnectAttempts.incrementAndGet()
        reconnectJob = scope.launch {
            delay(config.reconnectDelayMillis * attempt)
            reconnect()
        }
    }
}

/** The pending reconnect's job, under the name the client's reconnect step uses. */
var ReconnectController.job: Job?
    get() = reconnectJob
    set(value) { reconnectJob = value }
