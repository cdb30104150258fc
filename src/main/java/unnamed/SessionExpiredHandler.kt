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

    /** [onSessionExpired] as the callers that report a 1001 answer through ErrorReporter or ErrorPresenter name it. */
    fun showError(message: String?) = onSessionExpired(message)
    fun reportError(message: String?) = onSessionExpired(message)
    fun handle(message: String?) = onSessionExpired(message)

    companion object {
        private val instance = SessionExpiredHandler()

        @JvmStatic
        fun getInstance(): SessionExpiredHandler = instance
    }
}

typealias ErrorPresenter = SessionExpiredHandler
typealias GlobalErrorHandler = SessionExpiredHandler
