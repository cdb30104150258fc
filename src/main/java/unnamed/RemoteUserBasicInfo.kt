package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data of user/base_info: a user's account, name, avatar, gender (1 male), signature and state (status 1:
 * profile still to complete), with the profile fields, levels and worn decorations that UserInfoSyncAction stores.
 */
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
    @SerialName("country_code") val countryCode: String = "",
    @SerialName("teen_mode") val teenMode: Int = 0,
    val avatar: String = "",
    @SerialName("user_number") val userNum: String = "",
    val birthday: String = "",
    val relation: String = "",
    val job: String = "",
    val hometown: String = "",
    val nobility: Nobility = Nobility(),
    /** The user's level as a user (previous) and as a host (current). */
    @SerialName("level_info") val animPair: LevelPair = LevelPair(),
    @SerialName("decorations") val animSettings: AnimSettings = AnimSettings(),
    /** 1 while the account that asks follows this user. */
    @SerialName("is_follow") val isFollow: Int = 0,
) {
    @Serializable
    data class Nobility(val level: Int = 0, @SerialName("expire_date") val expireDate: String = "")

    @Serializable
    data class LevelPair(@SerialName("user") val previous: UserStatistics = UserStatistics(), @SerialName("host") val current: UserStatistics = UserStatistics())

    /** The avatar frame, chat bubble, entrance and vehicle the user wears; an empty slot has no asset. */
    @Serializable
    data class AnimSettings(val avatar: Slot = Slot(), val bubble: Slot = Slot(), val entrance: Slot = Slot(), val vehicle: Slot = Slot())

    @Serializable
    data class Slot(val asset: Asset? = null)

    @Serializable
    data class Asset(val id: Int)

    @Serializable
    data class Statistics(val player: Player = Player())

    @Serializable
    data class Player(@SerialName("avatar_url") val avatarUrl: String = "")
}
