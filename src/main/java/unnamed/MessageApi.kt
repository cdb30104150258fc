package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The backend's message calls: the categories of the messages home, likes, notices, and marking read. */
interface MessageApi {
    suspend fun getSystemMessages(): ApiResponse<List<SystemMessage>>
    suspend fun getLikeMessages(request: JoinedRequest?): ApiResponse<PagedResp<LikeMessage>>
    suspend fun getNoticeMessages(request: PageRequest?): ApiResponse<PagedResp<NoticeMessage>>
    suspend fun submitMessageAction(request: LiveTitlesRequest?): ApiResponse<ApiNothing>
}

/** The message paths, relative to the backend's base URL. */
enum class AtomApiEndpoint(val rel: String) {
    MessageSystemList("api/api/v1/notice/get_notice_type"),
    MessageLikeList("api/api/v1/notice/get_praise_notice_list"),
    MessageNoticeList("api/api/v1/notice/get_notice_list"),
    MessageAction("api/api/v1/notice/set_notice_read"),
}

/** A like of one of the user's posts, by [user]. */
@Serializable
data class LikeMessage(
    @SerialName("message_id") val messageId: String = "",
    val content: String = "",
    val timestamp: Long = 0,
    val avatar: String = "",
    val user: User = User(),
) {
    @Serializable
    data class User(
        val nickname: String = "",
        @SerialName("avatar_url") val avatarUrl: String = "",
        val room: Room? = null,
    )

    @Serializable
    data class Room(val channel: Channel? = null)

    @Serializable
    data class Channel(val level: Int = 0)
}

/** A notice of one category; [time] is in seconds. The sender falls back to [alternateSender], then [defaultSender]. */
@Serializable
data class NoticeMessage(
    val id: Int = 0,
    val time: Long = 0,
    val title: String = "",
    val content: String = "",
    val sender: String = "",
    @SerialName("alternate_sender") val alternateSender: String = "",
    @SerialName("default_sender") val defaultSender: String = "",
)

/** Marks the notices of one category ([type]) read. */
@Serializable
data class LiveTitlesRequest(val type: Int)
