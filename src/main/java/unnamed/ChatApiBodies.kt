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

@Serializable
class MutedUser

@Serializable
class KickedOutUser

@Serializable
class DayDetailRequest

@Serializable
class DayDetailData

@Serializable
class DaySumData

@Serializable
class AdminRequest

/** The one-id body (IdRequestSerializer) under the name the room-management calls give it. */
typealias IdRequest = ActionRequest
