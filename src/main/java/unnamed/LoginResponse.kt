package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data of user/login: the account, and either its token or the step still missing
 * (verifyType > 0: a second check, needBind > 0: a phone to bind).
 */
@Serializable
data class LoginResponse(
    val uid: String = "",
    @SerialName("login_name") val loginName: String = "",
    @SerialName("verify_type") val verifyType: Int = 0,
    @SerialName("need_bind") val needBind: Int = 0,
    val status: Int = 0,
    val credentials: Credentials = Credentials(),
) {
    @Serializable
    data class Credentials(val token: String = "")
}
