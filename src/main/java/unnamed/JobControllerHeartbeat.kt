package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** The heartbeat of an AbstractWebSocketClient, kept in its JobController: the ping loop's job. */
var JobController.pingJob: Job?
    get() = fetchJob
    set(value) { fetchJob = value }

/** The job that watches for a silent connection. */
var JobController.timeoutJob: Job?
    get() = pollJob
    set(value) { pollJob = value }

/** When the last frame came in (any frame counts). */
val JobController.lastPongTime: AtomicLong get() = requestCounter

/** Pings (onResult) every pingIntervalMillis until cancelled. */
suspend fun JobController.runPingLoop(onTimeout: () -> Unit) = coroutineScope {
    ReconnectLoop(this, { true }, this@runPingLoop)
}

/**
 * Checks every five seconds and calls [onTimeout] once when nothing came in for longer than
 * readTimeoutMillis.
 */
suspend fun JobController.watchTimeout(onTimeout: () -> Unit) = coroutineScope {
    while (isActive) {
        delay(5000L)
        if (System.currentTimeMillis() - lastPongTime.get() > store.readTimeoutMillis) {
            onTimeout()
            return@coroutineScope
        }
    }
}
