package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.ConcurrentHashMap

/*
 * The room's state holders, socket and player engine under the names the audience's view model
 * (AudienceViewModel) reads them by.
 */

/** The viewer's own state in the room (LiveRoomManager.userInfo). */
val LiveRoomManager.userStore: IncomeScreenState get() = userInfo

/** The room's anchor (LiveRoomManager.liveUser). */
val LiveRoomManager.roomStore: UiStateHolder get() = liveUser

/** The room's live (LiveRoomManager.roomInfo). */
val LiveRoomManager.liveStore: PlayerStateHolder get() = roomInfo

/** Sends a room socket command with no payload of its own. */
fun LiveRoomManager.send(protocol: SocketProtocol) = sendByRequest(protocol)

/** Sends a room socket command with no payload of its own, then runs [onSent]. */
fun LiveRoomManager.request(protocol: SocketProtocol, onSent: () -> Unit) {
    sendByRequest(protocol)
    onSent()
}

/** The viewer's id. */
val RoomUser.id: String get() = uid

/** The anchor state under the name the audience's view model resets it by. */
typealias RoomInfo = CoreAnchorInfo

/** The anchor's id, which names the room. */
val CoreAnchorInfo.id: String get() = uid

/** The room's number as joining names it: the anchor's user number, else the anchor's id. */
val CoreAnchorInfo.token: String get() = userNumber.ifEmpty { uid }

/** A live under the name the audience's view model resets it by (LiveInfo.EMPTY is no live). */
typealias LiveInfo = RoomSummary

/** The live's log id (live_log_id). */
val RoomSummary.liveId: Long get() = logId

/** The live's room number. */
val RoomSummary.id: String get() = roomId

/** The live's play address. */
val RoomSummary.streamKey: String get() = streamUrl

/** Hands the socket's connection events and texts to [listener]. */
fun AbstractWebSocketClient.attach(listener: ConnectionListener) = setListener(listener)

/** The room's panel (its gifts) as a room view model attaches it: what it is told, and which room it was loaded for. */
class RoomPanelHost {
    private var listener: (Any?) -> Unit = {}
    val state = MutableStateFlow(RoomPanelState())

    fun setListener(listener: (Any?) -> Unit) {
        this.listener = listener
    }
}

data class RoomPanelState(val options: RoomPanelOptions = RoomPanelOptions())

/** The room the panel was loaded for, once the viewer's state has it. */
data class RoomPanelOptions(val loadedRoomInfo: RoomInfoResponse? = null)

/** The stream the audience's engine plays: the live, the viewer, the anchor and the play address. */
data class StreamConfig(val liveId: String, val userId: String, val hostUid: String, val playUrl: String)

/** The audience's players by user (AudienceEngine.playerViews). */
val AudienceEngine.engines: ConcurrentHashMap<String, RemotePlayer> get() = playerViews

/** Sets the TRTC room and the anchor's play address (AudienceEngine.init). */
fun AudienceEngine.configure(config: StreamConfig) = init(RoomConfig(config.liveId, config.userId, config.hostUid, config.playUrl))

/** Plays the anchor [hostUid]'s stream, or only its sound when [voiceOnly]. */
fun AudienceEngine.selectStream(hostUid: String, voiceOnly: Boolean) {
    val player = playerViews.computeIfAbsent(hostUid) { PlayerCreatorLambda(hostUid, this, 3)(it) }
    player.livePlayer.resume()
    if (voiceOnly) player.videoView = null
}

fun AudienceEngine.pause() = pauseHost()

fun AudienceEngine.resume() = resumeHost()

/** Stops and drops every player before another room is entered. */
fun AudienceEngine.reset() {
    playerViews.values.forEach { it.release() }
    playerViews.clear()
}

/** The anchor whose side of the PK link the room shows. */
var MatchStore.roomId: String
    get() = selfUserId
    set(value) {
        selfUserId = value
    }

/** Whether the room's anchor is linked with another anchor. */
val MatchStore.connected: MutableState<Boolean> get() = isBusy

/** The link's session with the other anchor, none before it starts. */
var MatchStore.peer: BattleInfo?
    get() = matchState.value
    set(value) {
        matchState.value = value
    }

/** The room's chat sink (its bullets and chat list), with what the audience's handlers keep beside it. */
class LiveController(messenger: BulletOverlayManager) : MessageRepository by messenger {
    /** The room's wish list notices (the bullet overlay's wish list queue). */
    val noticeStore: WishListPlugin = messenger.queue

    /** Told when the room's view changes mode (failed, closed or floating, loading again). */
    val modeListeners = mutableListOf<(ZoneMode) -> Unit>()

    /** The room's rocket. */
    val danmakuStore = RocketRoomState()
}
