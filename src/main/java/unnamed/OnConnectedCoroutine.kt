package unnamed

/**
 * When the connection reaches [ConnectionState3.CONNECTED], resets the session of [ProfileViewModel.configRepository].
 *
 * @param state latest connection state
 */
suspend fun ProfileViewModel.onConnected(state: ConnectionState3) {
    // Any state other than CONNECTED leaves the session untouched.
    if (state == ConnectionState3.CONNECTED) {
        configRepository.resetSession()
    }
}
