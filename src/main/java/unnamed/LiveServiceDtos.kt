package unnamed

import kotlinx.serialization.Serializable

// The requests and answers of ApiService3's live calls. A request holds what its builders in the
// tree pass, in their order; an answer that nothing in the tree reads holds no field.

/** Creating a live: its title and cover, and a third text the anchor's page passes empty. */
@Serializable
data class CreateLiveRequest(val title: String, val cover: String, val password: String = "")

/** A radio room's live settings (create_live_config): kind, mode, title, cover, password and notice. */
@Serializable
data class LiveConfigRequest(
    val type: Int,
    val mode: Int,
    val title: String,
    val cover: String,
    val password: String,
    val notice: String,
)

/** Asking whether the anchor of [rtcCode] takes co-hosts. */
@Serializable
data class AllowLinkRequest(val rtcCode: String)

/** Setting whether co-hosts are taken ([status] 1) for [rtcCode]. */
@Serializable
data class CheckAllowLinkRequest(val rtcCode: String, val status: Int)

/** One page of a live's people: the live, the list's kind, the page and its size. */
@Serializable
data class InRoomPeopleRequest(val liveLogId: Long, val type: Int, val page: Int, val pageSize: Int)

/** The emperor's recommendation of a room: the recommended text and its kind. */
@Serializable
data class FeedbackRequest(val content: String, val type: Int)

/** The code request: the seconds it stays valid (300, 600 or 900). */
@Serializable
data class LogRequest(val time: Int)

/** The PK config switch: 1 on, 0 off. */
@Serializable
data class SignalRequest(val state: Int)

/** Whether the anchor takes co-hosts: [status] 0 does. */
@Serializable
data class AllowLinkState(val status: Int = 0) {
    /** [status], as the anchor's co-host state reads it. */
    val code: Int get() = status
}

@Serializable class CloseRoomResp
@Serializable class CreateLiveResult
@Serializable class InRoomPeople
@Serializable class EngineTokenRequest
@Serializable class EngineToken
@Serializable class BattleAnchorsRequest
@Serializable class BattleAnchorResp
@Serializable class BattleAnchorListRequest
@Serializable class PkConfig
@Serializable class RecommendAnchorItemResp
@Serializable class BackgroundItem
@Serializable class GameItem
@Serializable class RemoteWaterMark

/** A list item keyed by its place and [id] (ApiRequestDispatcher2's key function, kind 0). */
class SendRequest(@JvmField val id: String)
