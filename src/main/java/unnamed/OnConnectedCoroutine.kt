package unnamed

/**
 * When the connection reaches [ConnectionState3.CONNECTED], resets the session of [MessageHomeViewModel.configRepository].
 *
 * @param state latest connection state
 */
suspend fun MessageHomeViewModel.onConnected(state: ConnectionState3) {
    // Any state other than CONNECTED leaves the session untouched.
    if (state == ConnectionState3.CONNECTED) {
        configRepository.resetSession()
    }
}
