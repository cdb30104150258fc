/*
 * Implements the abstract client's transport hooks on a Ktor WebSocket. openTransport suspends
 * inside the Ktor webSocket block for the connection's whole life and hands the session to
 * WebSocketSessionHandler. sendText and sendBytes push frames into the outgoing channel. The
 * session, outgoing and sessionJob fields are shared state: sendFrame reads them, and
 * closeTransport clears them together under disconnectMutex. Connection errors reach onFailure
 * unless closedByUser is set.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.sync.withLock

open class WebSocketClient constructor(
    config: SessionContext,
    scope: CoroutineScope,
    private val stateHolder: UserSessionManager,
    val networkMonitor: NetworkMonitor? = null,
    val httpClient: HttpClient? = null
) : AbstractWebSocketClient(config, scope) {

    /**
     * Built on first connect; an injected httpClient takes precedence over the shared client from
     * DefaultWebSocketInterceptor.
     */
    private val lazyClient = lazy { this._createClient((config)) }

    var sessionJob: Job? = null
    var session: DefaultClientWebSocketSession? = null
    var outgoing: SendChannel<Frame>? = null

    override suspend fun openTransport(url: String) {
        this.connect(url)
    }

    override suspend fun closeTransport(code: Int, reason: String) {
        this.closeSession(code, reason)
    }

    override suspend fun sendText(text: String) {
        sendFrame(Frame.Text(text))
    }

    override suspend fun sendBytes(bytes: ByteArray) {
        this.sendFrame(Frame.Binary(true, bytes))
    }

    /**
     * Reads the current session state: a Connected state yields its token as the URL, and
     * NoOpHolder2 throws ApiErrorException.
     */
    override fun getBaseUrl(): String {
        val sessionState = stateHolder.sessionStateFlow.value
        return when (sessionState) {
            is Connected -> sessionState.token
            NoOpHolder2 -> throw ApiErrorException()
        }
    }

    private fun _createClient(context: SessionContext) = httpClient ?: DefaultWebSocketInterceptor.getOrCreateClient(context)

    private suspend fun connect(url: String) {
        try {
            // client.webSocket internally handles its own lifecycle.
            // Its lambda will keep running until the connection is terminated.
            lazyClient.value.webSocket(urlString = url) {
                WebSocketSessionHandler(this@WebSocketClient)(this)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown.
            if (e is CancellationException) throw e

            if (!closedByUser) { // Check to prevent triggering failure on intended close.
                LogHolder.logger.setTag((config).logTag)
                LogHolder.logger.errorWithCause("WebSocket connection failed", e, arrayOf<Any>())
                this.onFailure(e)
            }
        }
    }

    private suspend fun sendFrame(frame: Frame) {
        val tag = (config).logTag
        val channel = outgoing
        // A missing or closed channel means there is no live session, so the frame is dropped with
        // only a warning.
        if (channel == null || channel.isClosedForSend) {
            LogHolder.logger.setTag(tag)
            LogHolder.logger.warn("Cannot send frame, channel is null or closed")
            return
        }
        try {
            channel.send(frame)
        } catch (e: Exception) {
            // 取消异常继续向上抛出
            if (e is CancellationException) throw e
            // Send errors other than cancellation are logged and not rethrown, so callers of
            // sendText and sendBytes get no error.
            LogHolder.logger.setTag(tag)
            LogHolder.logger.errorWithCause("Failed to send frame: ${frame.frameType}", e, arrayOf<Any>())
        }
    }

    private suspend fun closeSession(code: Int, reason: String) {
        // The fields are copied before they are cleared so the job and session can still be shut
        // down, and later sendFrame calls see a null channel.
        val sessionToClose = session
        val jobToCancel = sessionJob

        // 快速清理状态
        disconnectMutex.withLock {
            outgoing = null
            session = null
            sessionJob = null
        }

        // 取消作业
        jobToCancel?.cancel()

        // 关闭会话
        try {
            // Codes with no matching CloseReason.Codes entry fall back to NORMAL: 1001 maps to
            // GOING_AWAY, but 4000 becomes NORMAL.
            val closeCode = CloseReason.Codes.byCode((code).toShort()) ?: CloseReason.Codes.NORMAL
            if (sessionToClose != null) {
                sessionToClose.close(
                    CloseReason(
                        code = closeCode,
                        message = reason
                    )
                )
            }
        } catch (e: Exception) {
            // Close errors are only logged, so closeTransport still returns normally.
            LogHolder.logger.setTag((config).logTag)
            LogHolder.logger.errorWithCause("Error closing WebSocket session", e, arrayOf<Any>())
        }
    }
}
