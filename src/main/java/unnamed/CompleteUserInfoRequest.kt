package unnamed

import kotlinx.serialization.Serializable

/** The body of user/complete_user_info. */
@Serializable
data class CompleteUserInfoRequest(
    val nickname: String,
    val gender: Int,
    val birthday: String,
    val avatar: String = "",
)
