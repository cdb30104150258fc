package unnamed

/** The answer of a third-party sign-in page (Douyin's) to the login home. */
sealed interface LoginResult

data class LoginSuccess(val authCode: String) : LoginResult

data class LoginFailure(val code: Int, val message: String?) : LoginResult

data object LoginCancelled : LoginResult

/** A sign-in the platform refused, with its code. */
class LoginException(val code: Int, message: String) : Exception(message)

/** The login home's view model under the name its sign-in pieces use. */
typealias LoginViewModel = DouyinAuthViewModel
