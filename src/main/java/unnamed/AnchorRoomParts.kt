package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.mutableStateOf
import com.obnolia.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/*
 * What the voice-group anchor's room (LiveRoomViewModel) reads through its base, ViewModelBase: the room's
 * socket view model (BaseViewModel) with the anchor's engine, the going-live dialog, the host's profile, the
 * live flag and the live calls (LiveRepository, which LiveApiImpl answers).
 */

/** The live calls of an anchor: joining its live, creating it, the engine's token and ending it. */
interface LiveRepository {
    suspend fun joinRoom(request: JoinRoomRequest): ApiResponse<JoinRoomResult>
    suspend fun createLive(request: CreateLiveRequest): ApiResponse<CreateLiveResult>
    suspend fun fetchToken(request: TokenRequest): ApiResponse<EngineToken>
    suspend fun endLive(): ApiResponse<CloseRoomResp>
}

/** The answer of joining a live (join_room). */
typealias JoinRoomResult = JoinRoomResp

/** The engine token's request under the name the anchors build it by. */
typealias TokenRequest = EngineTokenRequest

/** The engine's exit completed (TRTC's onExitRoom), as the voice-group anchor hears it. */
typealias ExitRoomCompleteEvent = ExitRoomEvent

/** Maps a failure to the app's exception, whose message is shown. */
object ThrowableMapper {
    fun map(error: Throwable): AppException2 = error.toAppException()
}

/** The text shown for a failure. */
fun ErrorReporter.Companion.messageOf(error: Throwable): String = error.toAppException().message.orEmpty()

/** Where an anchor's failures are reported: shown as a toast (an ended session goes through getInstance()). */
val ErrorNotifier.instance: ErrorNotifier get() = this

fun ErrorNotifier.post(message: String?) = ToastPresenter.show(message)

/** The TRTC room the anchor enters: the room's id and the user's. */
data class JoinChannelParams(val roomId: String, val userId: String)

/** Sets the room the engine enters and who hears its events. */
fun TrtcSession.enterRoom(params: JoinChannelParams, listener: EventChannel) =
    configure(RoomConfig(params.roomId, params.userId), listener)

/** Enters the configured room with the engine's [token], as a video or a voice room. */
fun TrtcSession.setStream(token: String, type: MediaType) =
    enterRoom(token, if (type == MediaType.VIDEO) MediaMode.VIDEO else MediaMode.AUDIO)

/** Destroys the shared session (the instance read from the companion). */
fun TrtcSession?.destroy() = TrtcSession.destroy()

/** The room socket told of [listener]'s room events. */
fun AbstractWebSocketClient.addListener(listener: ConnectionListener) = setListener(listener)

/** How an end of live came out: the room's figures, or why it failed. */
sealed interface EndLiveResult

data class EndLiveSuccess(val summary: LiveSummary) : EndLiveResult

data class EndLiveFailed(val message: String?) : EndLiveResult

typealias EndLiveError = EndLiveFailed

/** The closing figures of a live, as the anchors' end pages show them. */
data class LiveSummary(val title: String, val subtitle: String, val detail: String) {
    constructor(duration: Long, audience: Int, income: Long) : this(duration.toString(), audience.toString(), income.toString())
}

/** The anchor signed in: who they are and the token they go live with. */
data class AnchorInfo(
    val userId: String = "",
    val token: String = "",
    val nickname: String = "",
    val level: Int = 0,
    val avatarUrl: String = "",
) {
    /** The avatar and its frame as the closed live's page ([ClosedStatisticsAvatar]) draws them; the session knows no frame. */
    val avatar get() = avatarUrl
    val avatarFrame: String? get() = null
}

/** The anchor's session in its room: the signed-in user and how the end of the live came out. */
class AnchorSession(private val user: IncomeScreenState, private val settings: UserSessionManager) {
    val endState = MutableStateFlow<EndLiveResult?>(null)

    fun info(): AnchorInfo {
        val me = user.current()
        val token = (settings.sessionStateFlow.value as? Authenticated)?.token.orEmpty()
        return AnchorInfo(me.uid.ifEmpty { settings.userId }, token, me.nickname, me.level, me.avatar)
    }
}

/** The anchor's live: its room, live and stream (kept beside the anchor, UiStateHolder.roomState). */
data class AnchorRoom(
    val roomId: String = "",
    val liveId: Long = 0,
    val title: String = "",
    val streamUrl: String = "",
    val cover: String = "",
    val streamName: String = "",
    val category: Int = 0,
    val liveType: Int = 0,
)

/** Entering the engine's room failed, with TRTC's result as the message. */
val ExitRoomFailedEvent.message: String get() = "enterRoom=$result"

/** The room's ping, opened once the anchor is live. */
fun PingTaskScheduler.open() = start()

fun PingTaskScheduler.close() = stop()

/** The room's live timer, stopped with the live. */
val LiveRoomManager.signalChannel: LiveTimeRecorder get() = heartbeat

fun LiveTimeRecorder.close() = stopTimer()

/** Sends a room socket message of type [code] with nothing more. */
fun LiveRoomManager.sendSignal(code: Int) = sendPayload(code) { emptyMap() }

/** The going-live dialog: the title and cover asked for, and whether its button takes a tap. */
class DialogState(private val roomParams: RoomParams, private val callback: ViewModelCallback?) {
    /** The video anchor's form (LiveRoomManager2), made in its view model's scope. */
    constructor(roomParams: RoomParams, scope: kotlinx.coroutines.CoroutineScope) : this(roomParams, null)

    val title = mutableStateOf("")
    val cover = mutableStateOf("")
    val enabled = mutableStateOf(true)
    /** The radio room's notice, asked for beside its title. */
    val notice = mutableStateOf("")
    val subtitle get() = notice

    fun currentTitle(): String = title.value

    fun title(): String = title.value

    fun dispatch(action: EnableAction) {
        enabled.value = action.enabled
    }
}

/** Lets the going-live dialog's button take a tap again (true) or not. */
data class EnableAction(val enabled: Boolean)

/** The host's profile in its room's header. */
class HostProfile {
    val nickname = mutableStateOf("")
    val level = mutableIntStateOf(0)
    val avatarUrl = mutableStateOf("")
}

class HostState {
    val profile = HostProfile()
}

/** Whether the anchor is live. */
class LiveFlags {
    val active = mutableStateOf(false)
}

/** The gift panel's visibility in the anchor's room. */
data class PanelVisibility(val visible: Boolean = false)

data class AnchorGiftState(val panel: PanelVisibility = PanelVisibility())

class AnchorGiftBox {
    val giftState = MutableStateFlow(AnchorGiftState())
}

/**
 * An anchor's room view model: the room socket's view model (BaseViewModel) with the engine, the session and
 * room of the anchor, the going-live dialog's state and the engine's events ([handleEvent]).
 */
abstract class ViewModelBase(roomParams: RoomParams) : BaseViewModel(roomParams), ViewModelCallback {
    val api: RoomApis = roomParams.api
    val giftBox = AnchorGiftBox()
    val hostState = HostState()
    val liveFlags = LiveFlags()
    private val session = roomParams.settings

    fun engine(): TrtcSession = TrtcSession.getInstance()

    /** The engine, as the page's property reference (EngineProperty) reads it. */
    val mEngine: TrtcSession get() = engine()

    /** How the end of the live came out, for the anchor's room to show. */
    val endState get() = liveRoomManager.session.endState

    /** The anchor signed in, whom the closed live's page shows. */
    fun anchor() = liveRoomManager.session.info()

    /** The voice room's pager of the group's pages (its mAudioRoomManager, made when first read). */
    @JvmField val audioRoomManagerLazy: Lazy<AudioRoomManager> = lazy { AudioRoomManager() }

    /** The anchor's room id, as going live set it (the member actions name the room by it). */
    val anchorRoomId: String get() = liveRoomManager.roomStore.room().roomId

    init {
        // The anchor's live, as going live sets it, is the live the room socket names (buildParams reads roomInfo).
        launchSafe {
            liveRoomManager.roomStore.roomState.collect { live ->
                val info = liveRoomManager.roomInfo
                info.state.value = info.current().copy(roomId = live.roomId, logId = live.liveId, title = live.title, streamUrl = live.streamUrl)
            }
        }
    }

    /** The engine's events. */
    abstract fun handleEvent(event: EventData)

    override fun dispatch(event: EventData) = handleEvent(event)

    abstract fun leaveRoom(reason: String)

    abstract fun markClosed()

    abstract fun resetPlayerState()

    /** Reads the signed-in user (who, their name and level) into the room before going live. */
    suspend fun prepare() = liveRoomManager.readSignedInUser(session)

    override fun showMessage(message: String) {
        ToastPresenter.show(ToastBuilder().apply {
            this.message = message
            layout = ToastLayout(R.layout.toast_warn)
        })
    }

    override fun onBagUpdate() {}
}

/** The closed live's page (ClosedStatisticsContent): the anchor and how the end of the live came out, as it comes. */
class ClosedStatisticsState(private val anchor: AnchorInfo, val statistics: State<EndLiveResult?>) {
    fun anchor() = anchor
}

/** The live's figures once it has ended: its duration, audience and income, or why ending it failed. */
@Composable
fun StatisticsContent(statistics: EndLiveResult?) = Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
    when (statistics) {
        is EndLiveSuccess -> {
            Text("直播时长 ${RDuration(statistics.summary.title.toLongOrNull() ?: 0)}", color = Color.White)
            Text("观众 ${statistics.summary.subtitle}", color = Color.White)
            Text("收入 ${statistics.summary.detail}", color = Color.White)
        }
        is EndLiveFailed -> Text(statistics.message.orEmpty(), color = Color.White)
        null -> Unit
    }
}

/** One of GroupMemberActions' member actions (blockMember, kickMember, muteMember, setAdmin), run by launchAction. */
typealias ActionLambda = suspend () -> Unit

/** What the user operation dialog asks of GroupMemberActions through its onUiIntent (OperateUserUiHandler). */
sealed interface OperateUserUiAction {
    data object Block : OperateUserUiAction
    data object Kick : OperateUserUiAction
    data class Mute(val minutes: Int) : OperateUserUiAction
    data object SetAdmin : OperateUserUiAction
}

/** Reads the signed-in user (who, their name and level) into the room's user before going live. */
suspend fun LiveRoomManager.readSignedInUser(session: UserSessionManager) {
    val me = session.sessionStateFlow.value as? Authenticated
    val level = session.withUserStore { statistics.first() }?.level
    userInfo.state.value = userInfo.current().copy(
        uid = me?.userId ?: userInfo.current().uid,
        nickname = me?.username ?: userInfo.current().nickname,
        level = level ?: userInfo.current().level,
    )
}

/** The voice room's pager: which of the group's pages shows. */
class AudioRoomManager {
    val pageIndex = mutableIntStateOf(0)
}

/** The go-live page's (RefreshOwner's) events: [text] becomes the live's title. */
data class ShowTextEvent(val text: String) : UiEvent

/** The go-live page's events: the page is [busy], and its actions off meanwhile. */
data class SetBusyEvent(val busy: Boolean) : UiEvent

/** RefreshOwner's cover: the address of the cover in use, "" while none is. */
class FilterCollector(private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit((value as UserMediaProperty?)?.url ?: "")
}

/** What [block] reads of the signed-in user's database, as RefreshOwner observes it. */
fun UserSessionManager.observe(block: (atom.core.database.UserDatabase) -> Any?): kotlinx.coroutines.flow.Flow<Any?> =
    observeUserDb { @Suppress("UNCHECKED_CAST") (block(it) as kotlinx.coroutines.flow.Flow<Any?>) }
