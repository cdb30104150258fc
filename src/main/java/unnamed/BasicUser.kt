package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A user as lists (comments, blacklists, muted users) carry them: the comment rows read the name and avatar. */
@Serializable
class BasicUser(
    val uid: String = "",
    val nickname: String = "",
    val avatar: String = "",
    @SerialName("user_number") val userNumber: String = "",
)
