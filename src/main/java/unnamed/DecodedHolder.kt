package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One socket message as the decoders read it: its payload [extra] of the type each decoder names, and the room
 * socket's own fields: who sent it ([sender]: uid, nickname, avatar, level_url), to whom ([receiver]: live_user_id,
 * to_nickname), its text ([content]) and when the server sent it ([timestamp], milliseconds).
 */
@Serializable
class DecodedHolder<T>(
    val extra: T? = null,
    val uid: String = "",
    val nickname: String = "",
    val avatar: String = "",
    @SerialName("level_url") val levelUrl: String = "",
    @SerialName("live_user_id") val liveUserId: String = "",
    @SerialName("to_nickname") val toNickname: String = "",
    val content: String = "",
    val timestamp: Long = 0,
) {
    val sender: ChatUser get() = ChatUser(uid, nickname, avatar, levelUrl)
    val receiver: ChatUser get() = ChatUser(liveUserId, toNickname)
}
