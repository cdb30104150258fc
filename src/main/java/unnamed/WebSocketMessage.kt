package unnamed

/** One frame a websocket client receives, handed to AbstractWebSocketClient.onMessage. */
sealed interface WebSocketMessage {
    data class TextMessage(val text: String) : WebSocketMessage

    class BinaryMessage(val bytes: ByteArray) : WebSocketMessage

    class PingMessage(val data: ByteArray) : WebSocketMessage

    class PongMessage(val data: ByteArray) : WebSocketMessage
}
