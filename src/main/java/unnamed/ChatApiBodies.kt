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

@Serializable
class KickedOutUser

@Serializable
class DayDetailRequest

@Serializable
class DayDetailData

/** A day's figures of the anchor: valid live seconds, coins and gifts. */
@Serializable
data class DaySumData(
    @SerialName("live_duration") val liveDuration: Long = 0,
    val coin: Long = 0,
    val gift: Long = 0,
)

@Serializable
class AdminRequest

/** The one-id body (IdRequestSerializer) under the name the room-management calls give it. */
typealias IdRequest = ActionRequest
