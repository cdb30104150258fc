/*
 * Handles IM socket state changes: on connect it sends an AuthRequest with the session token, and
 * on disconnect, error or idle it clears authentication and cancels the auth job.
 */
package unnamed

class ConnectionStateHandler(private val service: IMServiceImpl) {
    suspend operator fun invoke(state: ConnectionState3) {
        AppLog.tag("IMService")
        AppLog.debug("IMWebSocketClient connection state changed: $state")
        when (state) {
            ConnectionState3.CONNECTED -> {
                AppLog.tag("IMService")
                AppLog.debug("Socket connected, sending Auth request...")
                val authState = service.repository.sessionStateFlow.value
                // Only a Connected session state supplies a token; in any other state no auth
                // request is sent.
                if (authState is Connected) {
                    service.sendMessage(AuthRequest(token = authState.token))
                }
            }
            ConnectionState3.DISCONNECTED, ConnectionState3.ERROR, ConnectionState3.IDLE -> {
                service.authenticated = false
                service.authJob?.cancel()
                service.authJob = null
            }

            else -> {}
        }
    }
}
