package unnamed

// What the IM connection strategy (ImStrategyCheck) reads and calls, under the names it uses.

/** The login state the strategy is handed: the session's state, [Connected] while signed in. */
typealias AuthState = ConnectionState2

/** The strategy's log lines, each under its tag, through the app's [Logger]. */
object BuildConfig_Current {
    fun debug(tag: String, message: String) {
        Logger.tag(tag)
        Logger.debug(message)
    }

    fun info(tag: String, message: String) {
        Logger.tag(tag)
        Logger.info(message)
    }
}

/** The client's connection state as a value ([AbstractWebSocketClient.getState]). */
val AbstractWebSocketClient.state: ConnectionState3 get() = getState()

/** Whether the client is connected, read as a property. */
val AbstractWebSocketClient.isConnected: Boolean get() = isConnected()
