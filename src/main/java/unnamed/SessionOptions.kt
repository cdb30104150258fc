package unnamed

/** What an expired session leads to. */
sealed interface ExpiryMode

/** Tell the user, then log out. */
data object ExpiryModeNotify : ExpiryMode

/** Log out, back to login. */
data object ExpiryModeRelogin : ExpiryMode

/** Keep the session. */
data object ExpiryModeIgnore : ExpiryMode

class SessionOptions(val expiryMode: ExpiryMode) {
    companion object {
        val DEFAULT = SessionOptions(ExpiryModeRelogin)
    }
}
