package unnamed

/**
 * Where an answer with code 1001 (expired session) is reported. The HTTP client's session
 * configurer registers its session here, and an expired session is refreshed, which logs the
 * user out so that the app asks for a login again.
 */
class SessionExpiredHandler private constructor() {
    @Volatile
    var onExpired: ((String?) -> Unit)? = null

    fun onSessionExpired(message: String?) {
        onExpired?.invoke(message)
    }

    companion object {
        private val instance = SessionExpiredHandler()

        @JvmStatic
        fun getInstance(): SessionExpiredHandler = instance
    }
}
