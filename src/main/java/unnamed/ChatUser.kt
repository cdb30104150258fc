package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The sender of a room message as the socket names it. */
@Serializable
data class ChatUser(
    @SerialName("uid") val id: String = "",
    val nickname: String = "",
    val avatar: String = "",
    @SerialName("level_url") val levelUrl: String = "",
) {
    val name: String get() = nickname
    val userId: String get() = id
}

/** The gifts of the room's messages. */
class GiftModel {
    /** A gift sent in a room: which gift, how many, its kind and its combo count. */
    @Serializable
    data class GiftPayload(
        @SerialName("gift_id") val giftId: Int = 0,
        val name: String = "",
        val count: Int = 1,
        val type: Int = 0,
        val combo: Int = 0,
    )
}

/** The levels of the room's messages. */
class UserLevelModel {
    /** A user's rank badge and its title, as an entering user's bullet shows it. */
    @Serializable
    data class UserLevel(val rank: Int = 0, val title: String = "")
}
