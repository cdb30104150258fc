package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString

/**
 * Requires a valid auth token.
 */
class TokenWebSocketClient(
    sessionContext: SessionContext,
    scope: CoroutineScope,
    private val sessionManager: UserSessionManager,
    private val networkMonitor: NetworkMonitor,
    private val httpClient: OkHttpClient? = null
) : AbstractWebSocketClient(sessionContext, scope) {

    /**
     * Resolved on first use, so a client passed to the constructor takes precedence over the
     * session's.
     */
    private val httpClientLazy = lazy { httpClient ?: sessionContext.httpClient }
    private var socket: WebSocket? = null

    init {
        networkMonitor.startMonitoring()
        scope.launch { runSession() }
    }

    override fun getBaseUrl(): String {
        return when (val state = sessionManager.sessionStateFlow.value) {
            is Connected -> state.token
            UserSessionState.NoOp -> throw NotLoggedInException()
        }
    }

    override suspend fun openTransport(url: String) {
        // Throws NotLoggedInException when the session is NoOp, before any socket is created.
        val token = getBaseUrl()
        val request = Request.Builder()
            .url(buildUrl(token))
            .addHeader("user-token", token)
            .build()

        // Assigned before awaiting open, so closeTransport can still reach the socket if the
        // timeout cancels the wait.
        socket = httpClientLazy.value.newWebSocket(request, SocketListener(this))
        // Allow two seconds on top of the configured timeout for the socket to open
        withTimeout(
            TimeoutDefaults.connectTimeoutMillis.toDuration(DurationUnit.MILLISECONDS) +
                2000.toDuration(DurationUnit.MILLISECONDS)
        ) {
            awaitOpen()
        }
    }

    override suspend fun closeTransport(code: Int, reason: String) {
        // close queues a close frame; cancel then drops the connection without waiting for the
        // peer. Both do nothing when no socket exists.
        socket?.close(code, reason)
        socket?.cancel()
        socket = null
    }

    override suspend fun sendText(text: String) {
        // Text is dropped silently while no socket is open.
        socket?.send(text)
    }

    override suspend fun sendBytes(bytes: ByteArray) {
        socket?.send(ByteString.of(*bytes))
    }

}
