package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A user as lists (comments, blacklists, muted users) carry them: the comment rows read the name and avatar. */
@Serializable
class BasicUser(
    val uid: String = "",
    @SerialName("user_number") val userNumber: String = "",
    val avatar: String = "",
    val nickname: String = "",
    val gender: Int = 0,
    val description: String = "",
    @SerialName("fans_num") val fansNum: Int = 0,
) {
    /** [uid] and [avatar] as the blacklist's page writer (BlackListRefreshAction) reads them. */
    val userId: String get() = uid
    val avatarUrl: String get() = avatar

    /** The t_management row of an anchor's list; the mediator sets the list type and anchor. */
    fun toEntity() = ManagementEntity(0, "", uid, userNumber, avatar, nickname, gender, "", "", "")
}
