package unnamed

/**
 * The code and the reason (empty when null) are passed to disconnectWithReason.
 */
suspend fun AbstractWebSocketClient.closeSession(code: Int, reason: String?) {
    disconnectWithReason(code, reason.orEmpty())
}
