package unnamed

import kotlinx.coroutines.CoroutineScope

// Wraps the text in a text message and hands it to the client.
class SendTextCoroutine(
    private val client: TokenWebSocketClient,
    private val text: String,
) {
    /**
     * The scope is unused; text is passed unchanged, empty strings included.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val msg: WebSocketMessage = WebSocketMessage.TextMessage(text)
        client.onMessage(msg)
    }
}
