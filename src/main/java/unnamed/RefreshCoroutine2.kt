/*
 * Calls connectLocked on the client after reading its tokenProvider into a local.
 */
package unnamed

private suspend fun AbstractWebSocketClient.refreshCoroutine() {
    val tokenFetcher = tokenProvider
    connectLocked()
}
