package unnamed

/**
 * The settings of one websocket client (AbstractWebSocketClient and its subclasses): where it
 * connects, the tag it logs under, its timeouts, reconnect delay and ping rhythm.
 */
data class SessionContext(
    val serverUrl: String,
    val logTag: String,
    val readTimeoutMillis: Long,
    val writeTimeoutMillis: Long,
    val reconnectDelayMillis: Long,
    val autoReconnect: Boolean,
    val pingIntervalMillis: Long,
    val pingEnabled: Boolean,
    val verboseLogging: Boolean
)
