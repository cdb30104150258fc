package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString
import java.util.concurrent.TimeUnit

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
        NetworkMonitor.startMonitoring(networkMonitor)
        scope.launch { runSession() }
    }

    override fun getBaseUrl(): String {
        return when (val state = sessionManager.sessionStateFlow.value) {
            is Connected -> state.token
            NoOpHolder2 -> throw NotLoggedInException()
        }
    }

    override suspend fun openTransport(url: String) {
        // Throws NotLoggedInException when the session is NoOp, before any socket is created.
        val token = getBaseUrl()
        val request = Request.Builder()
            .url(appendToken(token))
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

    /** A live-room socket opens for the logged-in account as soon as the client is made. */
    private suspend fun runSession() = connectLocked()

    /** Suspends until the listener reports the socket open. */
    private suspend fun awaitOpen() = events.first { it == ConnectionState3.CONNECTED }

}

/** Thrown when a socket is opened while no account is logged in. */
class NotLoggedInException : IllegalStateException("not logged in")

/** The app's connect timeout (the HTTP client's too). */
object TimeoutDefaults {
    const val connectTimeoutMillis = 30_000L
}

/** An OkHttp client with the session's read and write timeouts. */
val SessionContext.httpClient: OkHttpClient
    get() = OkHttpClient.Builder().readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS).writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS).build()
