/*
 * Runs one connected WebSocket session for a WebSocketClient. It publishes the session and its
 * outgoing channel under the client's disconnect mutex, calls onOpened, then launches a child job
 * that wraps each incoming frame as a WebSocketMessage for the client. The caller suspends until
 * that job ends. The finally block then clears the shared session fields under the same mutex,
 * whether the job ended normally, failed or was cancelled.
 */
package unnamed

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.readBytes
import io.ktor.websocket.readReason
import io.ktor.websocket.readText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal class WebSocketSessionHandler(private val client: WebSocketClient) {
    suspend operator fun invoke(session: DefaultClientWebSocketSession) {
        // This uses the same mutex as the reset in the finally block, so session and outgoing are
        // set and cleared as a pair.
        client.disconnectMutex.withLock {
            client.session = session
            client.outgoing = session.outgoing
        }

        client.onOpened()

        try {
            // The job runs in the session's own scope and is stored in sessionJob before the join,
            // so it is reachable while this call is suspended.
            val job = session.launch {
                try {
                    for (frame in session.incoming) {
                        when (frame) {
                            is Frame.Binary -> client.onMessage(
                                WebSocketMessage.BinaryMessage(
                                    frame.readBytes()
                                )
                            )

                            is Frame.Text -> client.onMessage(
                                WebSocketMessage.TextMessage(
                                    frame.readText()
                                )
                            )

                            is Frame.Ping -> client.onMessage(
                                WebSocketMessage.PingMessage(
                                    frame.data.copyOf()
                                )
                            )

                            is Frame.Pong -> client.onMessage(
                                WebSocketMessage.PongMessage(
                                    frame.data.copyOf()
                                )
                            )

                            is Frame.Close -> Logger.tag(client.config.logTag)
                                .debug("Received close frame: ${frame.readReason()}")
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it ends the job without being reported through
                    // onFailure.
                    throw e
                } catch (e: Exception) {
                    // Once closedByUser is set, a receive error is only logged at debug level and
                    // onFailure is not called.
                    if (!client.closedByUser) {
                        Logger.tag(client.config.logTag)
                            .errorWithCause("Unexpected channel closure or receive error", e)
                        client.onFailure(e)
                    } else {
                        Logger.tag(client.config.logTag).debug("Receive channel closed on manual disconnect")
                    }
                }
            }
            client.sessionJob = job

            job.join()
        } finally {
            // Reset the session state whether the receive job finished normally or failed
            client.disconnectMutex.withLock {
                // Only CONNECTED is moved to DISCONNECTED; any other state is left unchanged.
                if (client.getState() == ConnectionState3.CONNECTED) {
                    client.setState(ConnectionState3.DISCONNECTED)
                }
                client.session = null
                client.outgoing = null
                client.sessionJob = null
            }
        }
    }
}
