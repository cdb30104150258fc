/*
 * Relays OkHttp WebSocket callbacks to a TokenWebSocketClient and logs open, closing, closed and
 * failure events under the client's configured tag. Work after open, for text and binary messages,
 * after close and for most failures is launched in the client's scope instead of running on the
 * OkHttp callback thread. A failure after a user close updates state directly.
 */
package unnamed

import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class SocketListener(val manager: TokenWebSocketClient) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        val tag = manager.config.logTag
        val message = "WebSocket opened: ${response.code}"
        val logger = AppLogger.tree
        logger.tag(tag)
        logger.log(message)
        // Opening starts a refresh coroutine in the manager's scope and hands it the launched
        // coroutine's scope.
        manager.scope.launch { RefreshTaskCoroutine(manager)(this) }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // Text frames go through SendTextCoroutine, while binary frames below go straight to
        // manager.onMessage as a byte-array BinaryMessage.
        manager.scope.launch { SendTextCoroutine(manager, text)(this) }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        manager.scope.launch {
            manager.onMessage(WebSocketMessage.BinaryMessage(bytes.toByteArray()))
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        val tag = manager.config.logTag
        val message = "onClosing: $code - $reason"
        val logger = AppLogger.tree
        logger.tag(tag)
        logger.log(message)
        // Replying with the same code (or a normal close when none was sent) completes the close
        // handshake, after which onClosed follows.
        webSocket.close(if (code == 1005) 1000 else code, reason)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        val tag = manager.config.logTag
        val message = "onClosed: $code - $reason"
        val logger = AppLogger.tree
        logger.tag(tag)
        logger.log(message)
        manager.scope.launch {
            // Reports a disconnect only when auto-reconnect is off and the user did not close the
            // socket.
            if (!manager.autoReconnect.get() && !manager.closedByUser) {
                manager.setState(ConnectionState3.DISCONNECTED)
                manager.listener?.onAccountState(
                    ConnectionEvent.Disconnected(System.currentTimeMillis())
                )
            }
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        val tag = manager.config.logTag
        val message = "onFailure: ${t.message},${response?.code}"
        val logger = AppLogger.tree
        logger.tag(tag)
        logger.log(message)
        // A user-initiated close ends in DISCONNECTED at once on the callback thread; any other
        // failure goes to ErrorHandlingCoroutine.
        if (manager.closedByUser) {
            manager.setState(ConnectionState3.DISCONNECTED)
            manager.listener?.onAccountState(ConnectionEvent.Disconnected(System.currentTimeMillis()))
        } else {
            manager.scope.launch {
                ErrorHandlingCoroutine(manager, t)()
            }
        }
    }
}
