package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The request of the calls that name one id: a room's, a user's or an item's. */
@Serializable
data class ChannelRequest(@SerialName("id") val channelId: String) {
    /** The same request naming a user, as the calls about a user write it. */
    constructor(userId: String, @Suppress("UNUSED_PARAMETER") byUser: Boolean = true) : this(channelId = userId)
}

/** Entering a room names its anchor (get_live_room_info). */
typealias EnterRequest = ChannelRequest

/** A user's room as its audience enters it: the anchor, and the room while it is live ([liveStatus] 1). */
@Serializable
data class RoomInfoResponse(
    val uid: String = "",
    val nickname: String = "",
    val avatar: String = "",
    @SerialName("room_id") val roomId: String = "",
    @SerialName("live_log_id") val liveRoomId: Long = 0,
    @SerialName("room_type") val roomType: Int = 0,
    val title: String = "",
    val cover: String = "",
    val notice: String = "",
    @SerialName("stream_url") val streamUrl: String = "",
    @SerialName("live_status") val liveStatus: Int = 0,
    @SerialName("online_count") val onlineCount: Int = 0,
    @SerialName("follow_status") val followStatus: Int = 0,
    @SerialName("fan_base_id") val fanBaseId: Int = 0,
    @SerialName("fan_base_name") val fanBaseName: String = "",
    @SerialName("fan_base_member") val fanBaseMember: Int = 0,
    @SerialName("avatar_decoration") val avatarDecoration: AvatarDecoration? = null,
)

/** The frame drawn round a user's avatar. */
@Serializable
data class AvatarDecoration(val frame: DecorationFrame? = null)

@Serializable
data class DecorationFrame(val id: Int = 0)

/** Joining a room checks the viewer's access: the anchor, the live and the room number (join_room). */
typealias AccessRequest = JoinRoomRequest

/** The viewer's access to a room: blacklisted or kicked out (non-zero), and the viewer's member level there. */
@Serializable
data class JoinRoomResp(
    val blacklisted: Int = 0,
    val kicked: Int = 0,
    val level: Int = 0,
)

/** Leaving a live (quit_room). */
@Serializable
data class LeaveRequest(@SerialName("live_log_id") val liveId: Long)

/** The room's ping: 101 while present, 102 otherwise (live_ping). */
@Serializable
data class AppealRequest(val type: Int)

/** The room's live calls that the ping uses. */
interface ChannelService {
    suspend fun ping(request: AppealRequest): ApiResponse<ApiNothing>

    /** The titles a new live may take (get_live_title), as the go-live page (RefreshOwner) picks one. */
    suspend fun fetchLiveTitles(request: LiveTitlesRequest): ApiResponse<List<LiveTitle>>
}
