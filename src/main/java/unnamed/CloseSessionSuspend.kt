package unnamed

/**
 * The code and the nullable reason are passed unchanged to disconnectWithReason.
 */
suspend fun AbstractWebSocketClient.closeSession(code: Int, reason: String?) {
    disconnectWithReason(code, reason)
}
