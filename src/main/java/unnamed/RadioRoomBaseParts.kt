package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/*
 * What the radio anchor's room (RadioAnchorViewModel) reads through its base: the room socket's view model
 * (BaseViewModel) with the engine's events, the room's closing, the header's room info and the live calls under
 * the names the radio anchor gives them.
 */

/** The radio room's live calls: joining it, creating it (create_live), the anchor's room, the engine's token, ending it. */
class RadioRoomApi(private val live: LiveApiImpl) {
    suspend fun enterRoom(request: JoinRoomRequest) = live.joinRoom(request)
    suspend fun createRoom(request: LiveConfigRequest) = ApiService3(live.json, live.httpClient).createLiveConfig(request)
    suspend fun getRoomInfo(request: RoomInfoRequest) = live.fetchRoomInfo(request)
    suspend fun getRoomToken(request: TokenRequest) = live.fetchToken(request)
    suspend fun endLive() = live.endLive()
}

class RadioApiHolder(val service: RadioRoomApi)

/** The anchor's own room as get_live_room_info gives it, asked for by the anchor's user id. */
typealias RoomInfoRequest = ChannelRequest

val RoomInfoResponse.config: RoomInfoResponse get() = this
val RoomInfoResponse.roomName: String get() = title
val RoomInfoResponse.roomIntro: String get() = notice
val RoomInfoResponse.announcement: String get() = notice

/** The room's figures that the anchor's own room info carries. */
fun PlayerStateHolder.applyConfig(info: RoomInfoResponse) {
    state.value = current().copy(liveStatus = info.liveStatus, onlineCount = info.onlineCount, fanBaseId = info.fanBaseId)
}

val RoomSummary.roomName: String get() = title
val RoomSummary.roomIntro: String get() = notice

/** The live under the radio anchor's names: its live id is the room's log id, its stream key the stream, its name the title. */
fun RoomSummary.copy(
    roomId: String = this.roomId,
    liveId: Long = logId,
    roomName: String = title,
    roomIntro: String = notice,
    cover: String = this.cover,
    streamKey: String = streamUrl,
    announcement: String = roomIntro,
) = RoomSummary(liveId, roomId, roomName, liveStatus, onlineCount, fanBaseId, cover, announcement, streamKey)

/** The anchor in the room (the live user): the radio anchor reads it by user id. */
val CoreAnchorInfo.userId: String get() = uid

/** The signed-in user in the room, whose id the engine's room takes. */
val LiveRoomManager.account: IncomeScreenState get() = userInfo

/** A socket message whose payload a NavKeySerializerFactory builds (kind 26: nothing more). */
@Suppress("UNCHECKED_CAST")
fun LiveRoomManager.sendMessage(protocol: SocketProtocol, payload: NavKeySerializerFactory) =
    sendMessage(protocol) { payload.invoke() as Map<String, String> }

/** The live's timer, started once the room is entered. */
val LiveRoomManager.liveTimer: LiveTimeRecorder get() = heartbeat

fun LiveTimeRecorder.start() = startTimer()

fun LiveTimeRecorder.stop() = stopTimer()

/** The engine's TRTC room as the radio anchor sets it: the room's id and the user's. */
fun RoomParams(roomId: String, userId: String) = JoinChannelParams(roomId, userId)

fun TrtcSession.setRoomParams(params: JoinChannelParams, listener: EventChannel) = enterRoom(params, listener)

/** The engine's exit as the radio anchor hears it. */
typealias RoomClosedEvent = ExitRoomEvent

/** The radio anchor's prepare page: the cover, title and notice asked for, and whether 开始直播 takes a tap. */
typealias PrepareStateComposableKt = DialogState

typealias RoomStateChanged = EnableAction

/** The room's name and intro in the radio room's header, and whether the room is open. */
data class RadioRoomInfo(val roomName: String = "", val roomIntro: String = "", val roomState: Boolean = false)

/**
 * The radio room's state ([info]), and, as the audio certification's form (RadioScreenKt) reads it under the same
 * name, whether it is being sent, the agreement, the cover, the video and the audio.
 */
data class RadioUiState(
    val info: RadioRoomInfo = RadioRoomInfo(),
    val isSubmitting: Boolean = false,
    val agreed: Boolean = false,
    val cover: android.net.Uri? = null,
    val video: android.net.Uri? = null,
    val audio: android.net.Uri? = null,
)

class RadioUiStateHolder {
    val state = MutableStateFlow(RadioUiState())
}

/** Told when the server closes the room (the room socket's ROOM_CLOSED, with why); kind 0 closes the anchor's room. */
class RadioAnchorCallback(private val viewModel: RadioAnchorViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(reason: String) = viewModel.closeRoom(reason)
}

suspend fun RadioAnchorViewModel.coinBalanceRunner() = CoinBalanceRunner(this).run()

suspend fun RadioAnchorViewModel.exitRoomFailed(event: ExitRoomFailedEvent) = ErrorNotifier.post(event.message)

suspend fun RadioAnchorViewModel.eventSubmitLambda(event: ConnectEvent) = ErrorNotifier.post(event.message)

suspend fun RadioAnchorViewModel.notifyRoomClosed(reason: String) = ErrorNotifier.post(reason)

/** Once the room socket is entered, the header shows the room's name and intro. */
suspend fun RadioAnchorViewModel.fetchCartState() = refreshRoomInfo()

suspend fun RadioAnchorViewModel.disconnectCoroutine() = disconnectCoroutine(this)

/**
 * A radio anchor's room view model: the room socket's view model with the engine's events ([onRoomEvent]), the
 * room's closing by the server ([callbacks]), the header's room info and the live calls.
 */
abstract class RadioRoomBase(params: RoomParams) : BaseViewModel(params), ViewModelCallback {
    val apiServiceHolder = RadioApiHolder(RadioRoomApi(params.api.liveApi))
    val uiStateHolder = RadioUiStateHolder()
    val callbacks = ArrayList<(String) -> Unit>()
    private val session = params.settings

    override fun dispatch(event: EventData) = onRoomEvent(event)

    open fun onRoomEvent(event: EventData) {}

    open fun closeRoom(s: String) {}

    open fun onStop() {}

    open fun refreshRoomInfo() {}

    fun mapError(error: Throwable) = ThrowableMapper.map(error)

    fun errorText(error: Throwable) = ErrorReporter.messageOf(error)

    /** Reads the signed-in user into the room, as its anchor (the live user) and as its user, before going live. */
    suspend fun awaitReady() {
        liveRoomManager.readSignedInUser(session)
        val user = liveRoomManager.userInfo
        val anchor = liveRoomManager.liveUser
        anchor.state.value = CoreAnchorInfo(user.current().uid, user.current().nickname, user.current().avatar, 0, false, 0, "", 0, user.current().userNumber, 0)
    }

    /** The server closing the room (ROOM_CLOSED) is told to [callbacks]; every message goes on to the handlers. */
    override suspend fun onText(text: String, scope: CoroutineScope) {
        roomClosedReason(text)?.let { reason -> callbacks.forEach { it(reason) } }
        super.onText(text, scope)
    }

    override fun showMessage(message: String) = ToastPresenter.show(message)

    override fun onBagUpdate() {}
}

/* The property references that the decompiled Java files extend (the Kotlin compiler's own, under the names they use). */
abstract class BoundPropertyReference(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.PropertyReference0Impl(receiver, owner, name, signature, flags)

abstract class PropertyReferenceBase(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.PropertyReference0Impl(receiver, owner, name, signature, flags)

abstract class PropertyGetterReference(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.PropertyReference0Impl(receiver, owner, name, signature, flags)

abstract class MutablePropertyReference(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.MutablePropertyReference0Impl(receiver, owner, name, signature, flags)

/** The radio anchor's extensions (its mExtension, which ExtensionAccessor reads); no file reads one of them. */
class RadioExtensions

/** A radio room's extension (RadioStartContinuation): its lucky bullet, whose switch it turns. */
class RadioExtension(val viewModel: LuckyBulletViewModel)

/** The radio anchor's room settings as room socket messages (message_type): the announcement; the server keeps it and tells the room. */
enum class CommandType(val value: Int) {
    SetAnnouncement(602),
}

/** The room's background picture as a room socket message (message_type); the server keeps it and tells the room.
 *  (Named RoomActionType: PrepareActionHandler's ActionType is the prepare page's four choices; SetBackgroundCoroutine's one line is pointed here.) */
enum class RoomActionType(private val code: Int) {
    SetBackground(603);

    fun getValue() = code
}

/** An announcement message's fields: its text ([kind] is 0 for the radio anchor's). */
class SetAnnouncementPayload(private val intent: Intent2.Announce, private val kind: Int) : () -> Map<String, String> {
    override fun invoke() = mapOf("content" to intent.content)
}

/** The radio anchor's new background for its room: the picture's address. */
data class BackgroundUpdate(val url: String)

/** A background message's fields: the picture's address. */
class SetBackgroundPayload(private val intent: BackgroundUpdate) : () -> Map<String, String> {
    override fun invoke() = mapOf("background" to intent.url)
}
