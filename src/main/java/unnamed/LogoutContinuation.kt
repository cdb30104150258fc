/*
 * Invokes the logout callback and discards whatever it returns.
 */
package unnamed

suspend fun LogoutContinuation(onLogout: () -> Any?) {
    onLogout()
}
