package unnamed

/** The life of a websocket client's connection (AbstractWebSocketClient.state). */
enum class ConnectionState3 {
    IDLE,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    ERROR,

    /** EnumMappings maps it beside the others (a connection being made again). */
    RECONNECTING
}
