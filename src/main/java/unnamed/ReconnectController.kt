package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The reconnect controller under the name the first commit's backoff step (ReconnectBackoffTask) gives it. */
typealias ConnectionManager = ReconnectController

/**
 * Reconnects an AbstractWebSocketClient after a failure: one pending attempt at a time, each after the
 * backoff of [reconnectBackoff] (the count starts again at a successful open).
 */
class ReconnectController(
    val sessionContext: SessionContext,
    private val scope: CoroutineScope,
    private val connect: () -> Unit,
    private val reconnect: () -> Unit,
) {
    @Volatile
    var reconnectJob: Job? = null
    val reconnectAttempts = AtomicInteger(0)

    /** Where the backoff reports each attempt (the client's listener). */
    var onEvent: (ConnectionEvent) -> Unit = {}

    /** The backoff's step once its wait is over: the client reconnects. */
    fun onDisconnect() = reconnect()

    /** Nothing is scheduled after a close by the user, while connected, or while an attempt waits. */
    fun scheduleReconnect(closedByUser: Boolean, isConnected: Boolean) {
        if (closedByUser || isConnected || reconnectJob?.isActive == true) return
        val attempt = reconnectAttempts.incrementAndGet()
        reconnectJob = scope.launch { reconnectBackoff(attempt, closedByUser, isConnected) }
    }
}

/** The pending reconnect's job, under the name the client's reconnect step uses. */
var ReconnectController.job: Job?
    get() = reconnectJob
    set(value) { reconnectJob = value }
