/*
 * Brings the websocket client in line with the current conditions each time check is called. It
 * connects, resets or reconnects when every condition allows IM, and disconnects when the user is
 * logged out or IM is off.
 */
package unnamed

/**
 * IM 连接策略检查：依据用户状态动态管理 IM 连接的建立与释放
 */
class ImStrategyCheck(
    private val client: ImWebSocketClient,
) {

    fun check(
        loginState: AuthState,
        authState: Int?,
        isForeground: Boolean,
        isNetworkAvailable: Boolean,
    ) {
        // A null auth value counts as 0, so only a positive value enables IM.
        val isImEnabled = (authState ?: 0) > 0
        val isLoggedIn = loginState is Connected
        BuildConfig_Current.debug(
            "IM-WebSocket",
            "IM Strategy Check: loggedIn=$isLoggedIn, imEnabled=$isImEnabled, " +
                "foreground=$isForeground, netAvailable=$isNetworkAvailable, currentState=${client.state}",
        )

        // A user who is logged in with IM enabled but is in the background or offline matches
        // neither branch, so the connection is left as it is.
        if (isLoggedIn && isImEnabled && isForeground && isNetworkAvailable) {
            // 检查当前连接的用户ID是否与登录状态一致
            val currentClientUserId = client.userId
            // With no user id on the client yet, the account check is skipped. A differing user id
            // or token forces a disconnect and then a connect, and the return skips the reconnect
            // below.
            if (currentClientUserId != null) {
                val connected = loginState as Connected
                if (currentClientUserId != connected.userId || client.token != connected.token) {
                    BuildConfig_Current.info(
                        "IM-WebSocket",
                        "Account switched from ${client.userId} to ${connected.userId}, resetting IM connection...",
                    )
                    client.disconnect()
                    client.connect()
                    return
                }
            }

            if (!client.isConnected) {
                BuildConfig_Current.info("IM-WebSocket", "IM disconnected while conditions met. Triggering connect/reconnect...")
                client.reconnect()
            }
        } else if (!isLoggedIn || !isImEnabled) {
            // 仅在用户退出登录或全局开关关闭时断开连接
            if (client.state != ConnectionState3.IDLE && client.state != ConnectionState3.DISCONNECTED) {
                BuildConfig_Current.info("IM-WebSocket", "IM disabled or user logged out, disconnecting...")
                client.disconnect()
            }
        }
    }
}
