/*
 * Manages one WebSocket session's lifecycle on top of transport primitives that subclasses supply:
 * open, close, send and base URL. A connect request launches a job that takes connectMutex, skips
 * the attempt if a connection is already in progress or open, and calls openTransport. onOpened,
 * onMessage, onFailure and onSendError are the entry points for transport outcomes: they update
 * the state published through statusFlow, notify the listener, and restart the heartbeat or hand
 * off to the reconnector. disconnectWithReason cancels the connect job, then tears everything down
 * under the same mutex.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class AbstractWebSocketClient(val config: SessionContext, val scope: CoroutineScope) :
    Disconnectable {
    /**
     * While null, state events and text messages are dropped, because every call on it uses a
     * null-safe call.
     */
    internal var listener: ConnectionListener? = null

    /**
     * Starts at IDLE, and setState is the only writer.
     */
    private val state = MutableStateFlow(ConnectionState3.IDLE)
    val statusFlow: StateFlow<ConnectionState3> get() = state
    val events get() = statusFlow

    /**
     * Serializes connectLocked against the teardown in disconnectWithReason, so a connect and a
     * disconnect never interleave.
     */
    val connectMutex = Mutex()
    val disconnectMutex = Mutex()

    /**
     * Holds the most recently launched connect. Each new request cancels the previous one before
     * replacing it.
     */
    @Volatile
    var connectJob: Job? = null
    val lastActivityTime = AtomicLong(0)

    /**
     * Together with wasConnected, selects Reconnected or Connected in onOpened, which clears it
     * afterwards.
     */
    val autoReconnect = AtomicBoolean(false)
    /**
     * Set after the first open and cleared by disconnectWithReason, so the first open after a user
     * disconnect reports Connected again.
     */
    val wasConnected = AtomicBoolean(false)

    /**
     * Set by disconnectWithReason and cleared by each connect request and by onOpened. It is
     * passed to scheduleReconnect and silences onSendError.
     */
    @Volatile
    var closedByUser: Boolean = false


    /**
     * Returns at once: the suspending teardown runs later on scope with close code 1000.
     */
    override fun disconnect() {
        scope.launch {
            disconnectWithReason(1000, "Normal closure")
        }
    }

    // Heartbeat pings are sent as an empty binary frame
    internal val heartbeat = run {
        // Each heartbeat send is launched as its own coroutine, so the heartbeat caller never
        // suspends on the transport.
        JobController(config, scope, { scope.launch { sendBytes(EMPTY_BYTES) } }, ::connect)
    }

    /**
     * Reconnector events reach whichever listener is set at the moment each event fires.
     */
    internal val reconnector = ReconnectController(config, scope, ::connect, ::reconnect)
        .also { it.onEvent = { event -> listener?.onAccountState(event) } }

    fun getState(): ConnectionState3 {
        return state.value
    }

    fun setListener(listener: ConnectionListener?) {
        this.listener = listener
    }

    fun setState(newState: ConnectionState3) {
        state.value = newState
        logDebug("当前状态: >>>>>>[$newState]<<<<<<")
    }

    fun isConnected(): Boolean {
        return state.value == ConnectionState3.CONNECTED
    }

    open fun connect() {
        startConnection(false)
    }

    /**
     * Unlike startConnection(true), this also cancels a pending scheduled reconnect, so that retry
     * does not fire alongside this one.
     */
    fun reconnect() {
        logInfo("Auto reconnect requested. Current state: ${getState()}")
        closedByUser = false
        autoReconnect.set(true)
        reconnector.reconnectJob?.cancel()
        reconnector.reconnectJob = null
        connectJob?.cancel()
        connectJob = null
        connectJob = scope.launch {
            connectLocked()
        }
    }


    fun startConnection(isReconnect: Boolean) {

        logInfo("------> ${if (isReconnect) "Auto" else "Manual"} connect requested. Current state: ${getState()}")

        closedByUser = false
        autoReconnect.set(isReconnect)

        // Cancelling the previous job is not enough to prevent overlap. The new job still waits on
        // connectMutex in connectLocked.
        connectJob?.cancel()

        connectJob = scope.launch {
            connectLocked()
        }
    }


    fun onOpened() {
        setState(ConnectionState3.CONNECTED)
        // Resets the attempt counter so that retries after a later drop are counted from zero.
        reconnector.reconnectAttempts.set(0)

        // Restart the heartbeat: drop old jobs, reset the pong time and start fresh ones
        val onTimeout: () -> Unit = { reconnect() }
        heartbeat.pingJob?.cancel()
        heartbeat.pingJob = null
        heartbeat.timeoutJob?.cancel()
        heartbeat.timeoutJob = null
        // Stamping the current time means the timeout watcher measures from this open rather than
        // from a previous session's last pong.
        heartbeat.lastPongTime.set(System.currentTimeMillis())
        // The ping loop runs only when pinging is enabled, but the timeout watcher is started in
        // either case. Both call reconnect on timeout.
        if (heartbeat.store.pingEnabled) {
            val pingJob = heartbeat.pingJob
            if (pingJob == null || !pingJob.isActive) {
                heartbeat.pingJob = heartbeat.scope.launch { heartbeat.runPingLoop(onTimeout) }
            }
        }
        val timeoutJob = heartbeat.timeoutJob
        if (timeoutJob == null || !timeoutJob.isActive) {
            heartbeat.timeoutJob = heartbeat.scope.launch { heartbeat.watchTimeout(onTimeout) }
        }

        closedByUser = false

        // 触发连接成功事件
        listener?.onAccountState(
            if (autoReconnect.get() && wasConnected.get()) {
                ConnectionEvent.Reconnected(System.currentTimeMillis())
            } else {
                ConnectionEvent.Connected(System.currentTimeMillis())
            }
        )

        wasConnected.set(true)
        autoReconnect.set(false)

    }

    open fun onMessage(message: WebSocketMessage) {
        // Any inbound frame, binary or text, counts as liveness for the heartbeat timeout.
        heartbeat.lastPongTime.set(System.currentTimeMillis())
        if (message is WebSocketMessage.TextMessage) {
            logDebug("RECEIVED -> ${message.text}")
        }
        val manager = listener
        if (manager != null && message is WebSocketMessage.TextMessage) {
            // Only text frames are forwarded, each one handled in its own launch on the listener.
            manager.launchSafe {
                manager.onText(message.text, this)
            }
        }
    }

    fun onFailure(e: Throwable) {
        setState(ConnectionState3.ERROR)
        listener?.onAccountState(ConnectionEvent.Failed(e))
        if (config.autoReconnect) {
            // isConnected() is read after the state was set to ERROR here, so it passes false.
            reconnector.scheduleReconnect(closedByUser, isConnected())
        }
    }

    fun onSendError(e: Exception) {
        // After a user close, send errors are neither logged nor retried.
        if (!closedByUser) {
            logError("发送失败", e)
            if (config.autoReconnect) {
                reconnector.scheduleReconnect(closedByUser, isConnected())
            }
        }
    }

    open fun appendToken(token: String): String {
        // The argument is interpolated as-is, with no URL encoding: server URL S and argument abc
        // give "S?token=abc".
        return "${config.serverUrl}?token=$token"
    }

    suspend fun connectLocked() {
        connectMutex.withLock {
            // The check sits inside the lock, so concurrent requests collapse into one. The lock
            // stays held while performConnect and openTransport run.
            if (getState() != ConnectionState3.CONNECTING && getState() != ConnectionState3.CONNECTED) {
                performConnect()
            }
        }
    }

    suspend fun performConnect() {
        try {
            setState(ConnectionState3.CONNECTING)
            val urlWithToken = appendToken(getBaseUrl())
            // Masks everything up to the next '&': "?token=abc&x=1" becomes "?token=***&x=1".
            val redactedUrl = urlWithToken.replace(Regex("token=[^&]+"), "token=***")
            logInfo("------> Connecting to: $redactedUrl")
            openTransport(urlWithToken)
        } catch (e: Exception) {
            // Cancellation is rethrown without calling onFailure, so a cancelled connect schedules
            // no reconnect.
            if (e is CancellationException) {
                setState(ConnectionState3.DISCONNECTED)
                throw e
            }
            logError("------> Connection failed", e)
            onFailure(e)
        }
    }

    suspend fun disconnectWithReason(code: Int, reason: String) {
        var event: ConnectionEvent? = null
        // An open session holds connectMutex for as long as it lasts, so it is cancelled first (as a close
        // by the user, which schedules no reconnect); no connect can start until teardown is done.
        closedByUser = true
        connectJob?.cancel()
        connectMutex.withLock {
            try {
                closedByUser = true
                wasConnected.set(false)

                // The jobs are cancelled before closeTransport, so a heartbeat timeout cannot call
                // reconnect while the close is in progress.
                setState(ConnectionState3.DISCONNECTING)

                connectJob?.cancel()
                connectJob = null

                reconnector.reconnectJob?.cancel()
                reconnector.reconnectJob = null
                heartbeat.pingJob?.cancel()
                heartbeat.pingJob = null
                heartbeat.timeoutJob?.cancel()
                heartbeat.timeoutJob = null

                closeTransport(code, reason)
                setState(ConnectionState3.DISCONNECTED)

                event = ConnectionEvent.Disconnected(
                    System.currentTimeMillis()
                )

                logInfo("WebSocket disconnected: $code - $reason")
            } catch (e: Exception) {
                // On any other error the state ends at ERROR, and no reconnect is scheduled from
                // here.
                if (e is CancellationException) throw e
                logError("Disconnect failed", e)
                setState(ConnectionState3.ERROR)
                event = ConnectionEvent.Failed(e)
            }
        }
        // The listener is notified only after the lock is released
        event?.let { listener?.onAccountState(it) }
    }

    private fun logInfo(message: String) {
        // Every helper sets config.logTag on the shared tree before each log call.
        val log = AppLog.tree
        log.tag(config.logTag)
        log.info(message)
    }

    private fun logDebug(message: String) {
        val log = AppLog.tree
        log.tag(config.logTag)
        log.debug(message)
    }

    private fun logError(message: String, e: Throwable) {
        val log = AppLog.tree
        log.tag(config.logTag)
        log.errorWithCause(message, e)
    }

    abstract suspend fun sendText(message: String)

    abstract suspend fun sendBytes(bytes: ByteArray)

    abstract suspend fun openTransport(url: String)

    abstract suspend fun closeTransport(code: Int, reason: String)

    abstract fun getBaseUrl(): String


    companion object {
        /**
         * A shared zero-length array sent as each heartbeat frame.
         */
        private val EMPTY_BYTES = ByteArray(0)
    }
}
