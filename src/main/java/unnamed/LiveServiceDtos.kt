package unnamed

import kotlinx.serialization.SerialName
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

/** The figures of a live that ended: how long it ran (seconds), its audience and its income. */
@Serializable
class CloseRoomResp(val duration: Long = 0, val audience: Int = 0, val income: Long = 0) {
    /* The same figures as the voice-group anchor's end summary takes them. */
    val title: String get() = duration.toString()
    val subtitle: String get() = audience.toString()
    val detail: String get() = income.toString()
}

/** A live that was created: its room, live, stream address and stream name. */
@Serializable
class CreateLiveResult(
    @SerialName("room_id") val roomId: String = "",
    @SerialName("live_id") val liveId: Long = 0,
    @SerialName("stream_url") val streamUrl: String = "",
    @SerialName("stream_name") val streamKey: String = "",
)
@Serializable class InRoomPeople
/** The streaming engine's signature asked for (type 1). */
@Serializable
data class EngineTokenRequest(val type: Int = 1) {
    companion object {
        val DEFAULT = EngineTokenRequest()
    }
}

/** The streaming engine's signature for the user. */
@Serializable
class EngineToken(@SerialName("user_sig") val userSig: String = "") {
    val token: String get() = userSig
}
@Serializable class BattleAnchorsRequest
@Serializable class BattleAnchorResp
@Serializable class BattleAnchorListRequest
@Serializable class PkConfig
@Serializable class RecommendAnchorItemResp
@Serializable class BackgroundItem
/** A game of the room's games list (live_button/play): its page's [url], [name], [icon] and its page's width to height [rational] (t_app_games' columns). */
@Serializable class GameItem(val url: String = "", val name: String = "", val icon: String = "", val rational: Float = 1f)
@Serializable class RemoteWaterMark

/** A list item keyed by its place and [id] (ApiRequestDispatcher2's key function, kind 0). */
class SendRequest(@JvmField val id: String, val target: String = "", val content: String = "", val options: String = "")
