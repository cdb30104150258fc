package unnamed

/** Session state of [UserSessionManager]: a signed-in account ([Authenticated]) or none ([NoOpHolder2]). */
sealed interface ConnectionState2

typealias AccountSnapshot = ConnectionState2

data class Authenticated(
    val userId: String,
    val token: String,
    val username: String,
    val countryCode: String,
    val phone: String,
) : ConnectionState2 {
    val phoneNumber: String get() = phone
}

typealias Connected = Authenticated
typealias LoggedInState = Authenticated
typealias LoggedIn = Authenticated
typealias Anonymous = NoOpHolder2
typealias SessionState = NoOpHolder2
