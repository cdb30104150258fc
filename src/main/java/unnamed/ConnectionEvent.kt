package unnamed

/** What a websocket client tells its listener (BaseViewModel.onAccountState) about its connection. */
sealed interface ConnectionEvent {
    data object Connecting : ConnectionEvent

    data class Connected(val timeMillis: Long) : ConnectionEvent

    data class Reconnected(val timeMillis: Long) : ConnectionEvent

    data class Disconnected(val timeMillis: Long) : ConnectionEvent

    data class Reconnecting(val attempt: Int, val delayMillis: Long) : ConnectionEvent

    data class Failed(val error: Throwable) : ConnectionEvent
}
