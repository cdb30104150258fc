package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The data of user/base_info: a user's account, name, avatar, gender (1 male), signature and state (status 1: profile still to complete). */
@Serializable
data class RemoteUserBasicInfo(
    val uid: String = "",
    val account: String = "",
    val nickname: String = "",
    val gender: Int = 0,
    val bio: String = "",
    @SerialName("login_name") val loginName: String = "",
    @SerialName("account_type") val accountType: String = "",
    val status: Int = 0,
    val statistics: Statistics = Statistics(),
) {
    @Serializable
    data class Statistics(val player: Player = Player())

    @Serializable
    data class Player(@SerialName("avatar_url") val avatarUrl: String = "")
}
