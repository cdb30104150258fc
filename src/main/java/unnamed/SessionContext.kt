package unnamed

/**
 * The settings of one websocket client (AbstractWebSocketClient and its subclasses): where it
 * connects, the tag it logs under, its timeouts, reconnect delay and ping rhythm. The reconnect delay
 * ([baseDelay]) doubles per attempt when [exponential], up to [maxDelay] (ReconnectBackoffTask).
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
    val verboseLogging: Boolean,
    val exponential: Boolean = true,
    val maxDelay: Long = 10000L,
) {
    val baseDelay: Long get() = reconnectDelayMillis
}
