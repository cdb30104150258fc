package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Request and answer bodies of [ChatApiClient] (room management) with the fields their callers set. */

/** Body of the mute, kick and black lists: one page of the users of list [type] in [anchorId]'s room. */
@Serializable
data class MutedUserRequest(val page: Int, val type: Int, @SerialName("anchor_id") val anchorId: String)

/** The anchor's own tags (get_tags). */
@Serializable
class AnchorTag

/** One user an anchor muted (mute_list), with who muted them and when. */
@Serializable
data class MutedUser(
    val uid: String = "",
    @SerialName("user_number") val userNumber: String = "",
    val avatar: String = "",
    val nickname: String = "",
    val gender: Int = 0,
    @SerialName("operator_uid") val operatorUid: String = "",
    @SerialName("operator_nickname") val operatorNickname: String = "",
    @SerialName("operate_time") val operateTime: String = "",
) {
    /** The t_management row; the mediator sets its list type and anchor. */
    fun toEntity() = ManagementEntity(0, "", uid, userNumber, avatar, nickname, gender, operatorUid, operatorNickname, operateTime)
}

/** One user an anchor kicked out (kick_list): the muted list's row. */
typealias KickedOutUser = MutedUser

/** Body of get_live_log: the day (yyyyMMdd) whose live records are asked for. */
@Serializable
data class DayDetailRequest(val day: String = "")

/** One statistic of a day's live records: [name] and [label], its [value] in [unit]. */
@Serializable
data class DayDetailData(val name: String = "", val label: String = "", val unit: String = "", val value: Double = 0.0)

/**
 * A day's figures of the anchor: valid live seconds, coins and gifts; a row of the live centre's day list
 * (AnchorListViewModel) also names its day ([key], as DateFormatter takes it), points, live time and valid live time.
 */
@Serializable
data class DaySumData(
    @SerialName("live_duration") val liveDuration: Long = 0,
    val coin: Long = 0,
    val gift: Long = 0,
    val key: Long = 0,
    val point: String = "",
    val duration: String = "",
    @SerialName("valid_duration") val validDuration: String = "",
)

/** Body of set_live_admin and remove_live_admin: the id it names. */
@Serializable
data class AdminRequest(val id: String = "")

typealias SetAdminRequest = AdminRequest

/**
 * Body of set_mute: the member, the room and how many minutes. GroupMemberActions built it as ReportRequest, a name the
 * user report (ReportRequestSerializer's report_content, report_uid, img_url, video_url) holds; this is its second name.
 */
@Serializable
data class MuteRequest(val id: String, @SerialName("room_id") val roomId: String, val minutes: Int)

/** The one-id body (IdRequestSerializer) under the name the room-management calls give it. */
typealias IdRequest = ActionRequest
