package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import c.core.base.services.StreamerLiveService
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/*
 * What the video anchor's room (AnchorViewModel, over CollectingViewModel) reads by names no other file
 * declares: the room's state under its names, the going-live form (LiveRoomManager2), the battle's
 * actions and the calls of going live; and what its live page (AnchorLivingScreen) reads: its locals and content.
 */

/** The going-live form of the video anchor: the form the voice anchor fills (DialogState). */
typealias LiveRoomManager2 = DialogState

/** Whether the form's publish button takes a tap. */
typealias PublishButtonState = EnableAction

/** The engine's room entered by the video anchor. */
typealias EnterRoomParams = JoinChannelParams

/** The end of a live with its figures. */
typealias EndLiveSucceeded = EndLiveSuccess

/** The room's playbill request. */
typealias Source = PlaybillType

/** Another anchor's mute in a PK (MuteOtherAnchor): who and whether. */
typealias MuteHostAction = MuteOtherAnchor

val MuteOtherAnchor.userId: String get() = uid
val MuteOtherAnchor.muted: Boolean get() = mute

/** The room's anchor: the anchor's own user in their room. */
val LiveRoomManager.user: IncomeScreenState get() = userInfo

/**
 * The anchor's live (its room, live, stream and type), kept beside the anchor; the room's live that the room socket
 * names (roomInfo, which buildParams reads) follows it.
 */
class AnchorRoomRef(private val manager: LiveRoomManager) {
    val state = Live()

    fun current(): AnchorRoom = manager.liveUser.roomState.value

    inner class Live {
        var value: AnchorRoom
            get() = current()
            set(live) {
                manager.liveUser.roomState.value = live
                val info = manager.roomInfo
                info.state.value = info.current().copy(roomId = live.roomId, logId = live.liveId, title = live.title, streamUrl = live.streamUrl)
            }
    }
}

val LiveRoomManager.room: AnchorRoomRef get() = AnchorRoomRef(this)

/** The anchor's stream as joining names it: the user number, else the id. */
val CoreAnchorInfo.streamId: String get() = token

/** Sends a room socket command with the payload [payload] builds. */
fun LiveRoomManager.send(protocol: SocketProtocol, payload: () -> Map<String, String>) = sendMessage(protocol, payload)

/** The room's live timer (started once live). */
fun BaseViewModel.startHeartbeat(timer: LiveTimeRecorder) = timer.start()

/** The battle under way, its players and how the anchor's battle is reached. */
val BattleInfo.members: List<BattleTexture> get() = items

fun errorMessageOf(error: Throwable): String = ErrorReporter.messageOf(error)

fun unwrapCause(error: Throwable): AppException2 = ThrowableMapper.map(error)

/** The engine's calls under the names the video anchor makes them. */
fun TrtcSession.exitRoom() = reset()

fun TrtcSession.initialize(frontCamera: Boolean) = startPreview2(frontCamera)

fun TrtcSession.startPush(token: String, type: StreamType) =
    setStream(token, if (type == StreamType.VIDEO) MediaType.VIDEO else MediaType.AUDIO)

val TrtcSession.cloud get() = trtcCloud

fun TrtcSession.execute(command: VideoSourceSpec) = handleEvent(command)

/** The engine's events the room passes on (entering the room, or failing to): heard by the room's pages. */
object EngineEventBus {
    val events = MutableStateFlow<EventData?>(null)

    suspend fun emit(event: EventData) {
        events.value = event
    }
}

/** The other anchor's host joined the engine's room (its events name it as the room's connect). */
typealias HostEvent = ConnectEvent

/** The two camera commands of the anchor's page: switch the camera, mirror it. */
typealias PrimaryEngineCommand = SwitchCamera
typealias SecondaryEngineCommand = ToggleMirror

/** Going live as a video anchor (create_live): the live's kind and mode, title, cover and notice, and the pay mode. */
@Serializable
data class CreateRoomRequest(
    val type: Int,
    val mode: Int,
    val title: String,
    val cover: String,
    val password: String,
    val notice: String,
    @SerialName("mode_enabled") val modeEnabled: Int = 0,
    @SerialName("mode_amount") val modeAmount: Int = 0,
)

/** The video anchor's live calls, on the same paths as the voice anchor's; going live sends the whole request. */
suspend fun LiveApiImpl.createLive(request: CreateRoomRequest) =
    httpClient.kRequest<ApiResponse<CreateLiveResult>>(HttpMethod.Post, request, null, "api/api/v1/live/create_live")

suspend fun LiveApiImpl.joinLive(request: JoinRoomRequest) = joinRoom(request)

suspend fun LiveApiImpl.getRoomInfo(request: RoomInfoRequest) = fetchRoomInfo(request)

suspend fun LiveApiImpl.getRoomToken(request: TokenRequest) = fetchToken(request)

val CreateLiveResult.streamName: String get() = streamKey

val RoomInfoResponse.liveType: Int get() = roomType

val CloseRoomResp.viewerCount: Int get() = audience

/** The battle under way, its state and who hears its phases. */
fun MatchStore.currentBattle(): BattleInfo? = getSession()

val MatchStore.active get() = isBusy

var MatchStore.hostId: String
    get() = selfUserId
    set(value) { selfUserId = value }

var MatchStore.listener: ResultCallback?
    get() = callback
    set(value) { callback = value }

suspend fun MatchStore.setMuted(userId: String, muted: Boolean) = setHostMuted(userId, muted)

/** A phase of the battle heard by the anchor: the battle's state moves to it. */
suspend fun MatchStore.handle(phase: MatchPhase, callback: ResultCallback) {
    getSession()?.phase?.value = phase
    callback.handle(phase)
}

/** Where a random match is asked from. */
enum class BattleSource { IDLE, DUEL, ROYAL_FIGHT, SKILL, ANONYMOUS }

/* The anchor's PK actions (BattleUiAction), as its page hands them to the view model. */
data class BattleInviteAction(val userId: String, val roomId: String, val type: InvitationType) : BattleUiAction
data class BattleRejectAction(val userId: String, val roomId: String, val type: InvitationType) : BattleUiAction
data class BattleInviteStartAction(val userId: String, val roomId: String, val type: InvitationType) : BattleUiAction
data class BattleCancelJoinAction(val userId: String) : BattleUiAction
data class BattleCancelInviteAction(val userId: String) : BattleUiAction
data class BattleZoomGlobalAction(val userId: String) : BattleUiAction
data class BattleZoomLocalAction(val userId: String) : BattleUiAction
data class ZoomInGlobalAction(val userId: String) : BattleUiAction
data class ZoomInLocalAction(val userId: String) : BattleUiAction
data class BattleStatusAction(val status: Int) : BattleUiAction
data class RandomMatchAction(val source: BattleSource) : BattleUiAction
data object BattleStartAction : BattleUiAction
data object BattleUpdateTeamAction : BattleUiAction
data object BattleLeaveAction : BattleUiAction
data object BattleEndAction : BattleUiAction
data object BattleMultiAction : BattleUiAction
data object BattleTeamAction : BattleUiAction
data object BattleNoticeAction : BattleUiAction
data object PerformanceAction : BattleUiAction
data object FinishAction : BattleUiAction
data object MultiStartAction : BattleUiAction
data object MultiStartAction2 : BattleUiAction
data object TerminateAction : BattleUiAction

/** The payload of a PK action sent over the room socket: the other anchor (uid), and their room where the action names one. */
class ActionSender(private val action: BattleUiAction, private val kind: Int) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> = when (val a = action) {
        is BattleInviteAction -> mapOf("uid" to a.userId, "room_id" to a.roomId)
        is BattleRejectAction -> mapOf("uid" to a.userId, "room_id" to a.roomId)
        is BattleInviteStartAction -> mapOf("uid" to a.userId, "room_id" to a.roomId)
        is MuteOtherAnchor -> mapOf("uid" to a.uid, "room_id" to a.roomId)
        is BattleCancelJoinAction -> mapOf("uid" to a.userId)
        is BattleCancelInviteAction -> mapOf("uid" to a.userId)
        is BattleZoomGlobalAction -> mapOf("uid" to a.userId)
        is BattleZoomLocalAction -> mapOf("uid" to a.userId)
        is ZoomInGlobalAction -> mapOf("uid" to a.userId)
        is ZoomInLocalAction -> mapOf("uid" to a.userId)
        else -> emptyMap()
    }
}

/** The payload of a random match request: the request names nothing more. */
class MatchRequestParams(private val kind: Int) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> = emptyMap()
}

/** The anchor's callbacks: a gift received (kind 0, logged), the server closing the room (kind 1) and its notice (kind 2). */
class ShowMessageCallback(private val viewModel: AnchorViewModel, private val kind: Int) : (Int, Int) -> Unit, (String) -> Unit {
    override fun invoke(giftId: Int, count: Int) {
        Logger.tag("AnchorViewModel")
        Logger.debug("gift=$giftId x$count")
    }

    override fun invoke(reason: String) {
        if (kind == 1) viewModel.onForceClose(reason) else viewModel.showMessage(reason)
    }
}

/** The end-live dialog's confirm: ends the live. */
class ShowRoomDialogCallback(private val viewModel: AnchorViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.launchSafe { viewModel.stopLive() }
    }
}

/** The anchor page's end-live dialog: whether it shows, and what its confirm does. */
data class AnchorScreenState(val dialog: PanelVisibility = PanelVisibility())

class AnchorScreen {
    val state = MutableStateFlow(AnchorScreenState())
    var onConfirm: () -> Unit = {}
        private set

    @JvmName("confirmWith")
    fun setOnConfirm(callback: () -> Unit) {
        onConfirm = callback
    }
}

/**
 * The video anchor's room extensions: the battle, the co-host link, the pay mode, the outdoor flag, the
 * playbill, the cart, the monster game and the match's figures.
 */
class VideoExtensionHolder(scope: CoroutineScope, params: BulletEnvironment) : ChatRepository2(scope, params) {
    private val httpClient = params.api.liveApi.httpClient
    val battle = MatchStore()
    val link = battle.pendingUpdates
    val mode = PayMode()
    val matchInfo = MatchInfoState()
    val playBill = BillState()
    val cart = LuckyBulletViewModel(params.repository, ApiServiceImpl(httpClient), scope)
    val cartAction = shopCartManager
    val monster = MonsterGameManager(ApiClientImpl(params.json, httpClient), params.database, scope)
    val outdoor = settings
    val timer = RoomTimer()
    val wallet = RoomWallet()
    val realtime = RoomRealtime()

    /** The battle's store, as the video anchor's root reads the battle under way from it. */
    val roomHolder: MatchStore get() = battle
}

/**
 * The video anchor's room extensions as its toolbar, its more dialog and its paid-room dialog read them
 * (LivingHostRowActions, ChatEventHandler, DispatchLambda6 kind 23, DispatchingThunk kind 26):
 * the outdoor flag, the paid room, the anchor's shop window and the refresh of all three.
 * [VideoExtensionHolder] is the one the anchor's view model builds.
 */
open class ChatRepository2(scope: CoroutineScope, params: BulletEnvironment) {
    @JvmField val settings = OutdoorState()
    @JvmField val dataSource = AnchorPayRoomManager(PayRoomApi(params.api.liveApi.httpClient), scope)
    @JvmField val shopCartManager = HostPointShopCartManager(params.api.api)
    @JvmField val viewModel = VideoExtensionViewModel(dataSource)
}

/** What refreshing the anchor's extensions loads again: the paid room's setting, which the more dialog offers. */
class VideoExtensionViewModel(private val payRoom: AnchorPayRoomManager) {
    suspend fun refresh() = payRoom.fetchPayRoomConfig()
}

/** The paid room on the backend, on the paths the first commit names for it (ApiEndpointInvoker 5, 10 and 12, SaverDispatcher2 16). */
class PayRoomApi(private val httpClient: HttpClient) : PayRoomRepository {
    private suspend inline fun <reified T> call(path: String, request: Any? = null): ApiResponse<T> =
        httpClient.post {
            url { takeFrom(path) }
            contentType(ContentType.Application.Json)
            if (request != null) setBody(request)
        }.body()

    override suspend fun closePayRoom(): ApiResponse<ApiNothing> = call("api/api/v2/live/close_pay_room")

    override suspend fun getPayRoomStatus(request: RoomIdRequest): ApiResponse<PayRoomStatus> =
        call("api/api/v2/live/pay_room_info", request)

    override suspend fun getPayRoomConfig(): ApiResponse<PayRoomConfig> = call("api/api/v2/live/get_last_pay_room")

    override suspend fun openPayRoom(request: OpenPayRoomRequest): ApiResponse<PayRoomResult> =
        call("api/api/v2/live/open_pay_room", request)
}

/** The anchor's pay room: whether it is on and what it costs. */
class PayMode {
    val enabled = mutableStateOf(false)
    val amount = androidx.compose.runtime.mutableIntStateOf(0)

    fun submit(amount: Int) {
        this.amount.intValue = amount
    }
}

class OutdoorState {
    val enabled = mutableStateOf(false)

    fun isOutdoor(): Boolean = enabled.value
}

/** The figures of the anchor's matches. */
class MatchInfoState

/** The signed-in session as the anchor's view model reads it: its account's changes and the user's database. */
val UserSessionManager.updates: Flow<AuthState> get() = sessionStateFlow

suspend fun UserSessionManager.update(task: suspend (atom.core.database.UserDatabase) -> Unit) = withUserDb(task)

val LiveBaseProvider.store: UserSessionManager get() = repository
val LiveBaseProvider.provider: UserSessionManager get() = repository

fun UserSessionManager.currentUserId(): String = userId

val Authenticated.uid: String get() = userId

/** Collects the account's changes into the anchor's handler. */
suspend fun Flow<AuthState>.collectLatest(handler: StateEventHandler) = collectLatest { handler.handle(it) }

/** What signing out stops: the anchor's engine and its live service, in a scope of its own. */
class ProgramStopper(val context: Context) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val actionsMessenger = ProgramStopActions
}

object ProgramStopActions {
    fun handleStop(stopper: ProgramStopper) {
        TrtcSession.destroy()
        StreamerLiveService.stopIfRunning(stopper.context)
    }
}

val LiveBaseProvider.stopProgram: ProgramStopper get() = ProgramStopper(context)

/** The anchor's own user as the video room shows it. */
data class AnchorUser(
    val userId: String = "",
    val nickname: String = "",
    val userNum: String = "",
    val icon: String = "",
    val state: Int = 0,
    val isStreamer: Boolean = false,
    val isTeamVisible: Boolean = false,
    val exp: Int = 0,
)

/** The video anchor's state holders: the anchor's user, the anchor as the room's live user, and the room's user. */
class AnchorHolders(private val manager: LiveRoomManager) {
    val users = RoomStateHolder(AnchorUser())
    val rooms: UiStateHolder get() = manager.liveUser
    val primaryStore: IncomeScreenState get() = manager.userInfo
    val secondaryStore: UiStateHolder get() = manager.liveUser
}

fun UiStateHolder.getState(): CoreAnchorInfo = current()

/** How the anchor's live came out once ended. */
val UiStateHolder.endEvent get() = endLiveResult

/*
 * The anchor's co-host link, pay-mode and match handlers: the room-socket codes they serve are in no file, so
 * they take none and the room's other handlers get every message.
 */
class LinkRequestHandler(
    private val link: LinkUpdates,
    private val view: AudioController,
    private val panel: ShareState,
    private val json: JsonHolder,
    private val onError: suspend (ResultState) -> Unit,
) : MessageHandler() {
    override fun canHandle(type: Int): Boolean = false

    override suspend fun dispatch(type: Int, message: String) {}
}

class ModeRequestHandler(
    private val mode: PayMode,
    private val session: BulletOverlayManager,
    private val json: JsonHolder,
    private val onError: suspend (ResultState) -> Unit,
) : MessageHandler() {
    override fun canHandle(type: Int): Boolean = false

    override suspend fun dispatch(type: Int, message: String) {}
}

class MatchRequestHandler(
    private val matchInfo: MatchInfoState,
    private val database: atom.core.database.PlatformDatabase,
    private val cache: AnimationDownloader,
    private val json: JsonHolder,
    private val onError: suspend (ResultState) -> Unit,
) : MessageHandler() {
    override fun canHandle(type: Int): Boolean = false

    override suspend fun dispatch(type: Int, message: String) {}
}

/** The room-socket request with a payload made by the merged payload lambda. */
fun LiveRoomManager.send(protocol: SocketProtocol, payload: NavKeySerializerFactory) = sendMessage(protocol, payload)

/** The live's category: the server names none apart from its type. */
val RoomInfoResponse.category: Int get() = roomType

/** The engine's settings from the server (the anchor's page refreshes them when it starts and resumes). */
class EngineConfig(val config: CameraSettings)

/**
 * The path of the engine's settings is in no file, so the call answers as a failed one and the engine keeps
 * its settings (the refresh logs and drops a failure).
 */
suspend fun LiveApiImpl.getEngineConfig(): ApiResponse<EngineConfig> = ApiResponse(code = 404, msg = "engine config: the path is in no file")

fun TrtcSession.updateConfig(config: CameraSettings) {
    engineState.mutableSettings.value = config
}

/** The engine's settings refreshed as the page starts or resumes (scheduleRun). */
suspend fun AnchorViewModel.refresh() = refreshEngineConfig()

/*
 * What the anonymous PK's progress bar (AnonymousPkProgressBarKt) builds and no file declares: its draw block and its restart.
 */

/**
 * The bar's draw (kind 2): the 12 by 120 dp bar split by the two sides' scores, [left] over [right] (an even split
 * while both are 0), the first image over the first side's part and the second over the rest.
 */
class ContentLambda3(
    private val left: () -> Any?,
    private val right: () -> Any?,
    private val first: ImageBitmap,
    private val second: ImageBitmap,
    private val kind: Byte,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val l = (left() as Number).toFloat()
        val r = (right() as Number).toFloat()
        val split = (if (l + r > 0f) size.height * l / (l + r) else size.height / 2).toInt()
        val width = size.width.toInt()
        drawImage(first, dstSize = IntSize(width, split))
        drawImage(second, dstOffset = IntOffset(0, split), dstSize = IntSize(width, size.height.toInt() - split))
    }
}

/** The bar's restart (kind 1): AnonymousPkProgressBar again with the same arguments. */
class ScopeUpdateLambda(
    private val left: () -> Any?,
    private val right: () -> Any?,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AnonymousPkProgressBarKt.AnonymousPkProgressBar(changed or 1, left, right, composer, modifier)
}

/** IconAnimationPlayer's layer (kind 1): the PK result's icon grows and shows with the pulse's progress; kind 6 the bullet's slide. */
class GraphicsLayerBlock(private val progress: Animatable<Float, AnimationVector1D>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val value = progress.value
        // Kind 6 is the bullet's slide (ComposeLambdaHolder4 kind 7): it moves across by the value.
        if (kind == 6) { scope.translationX = value; return }
        scope.scaleX = value
        scope.scaleY = value
        scope.alpha = value
    }
}

/** The SVGA asset player (InfiniteAssetPlayerKt's) as BattleAnimationComponent calls it: [loops] times, then [onComplete]. */
@Composable
fun SvgaAssetsPlayer(modifier: Modifier, loops: Int, assetPath: String, onComplete: () -> Unit) =
    InfiniteAssetPlayerKt.SvgaAssetsPlayer(loops, 0, onComplete, currentComposer, modifier, assetPath)

/** What the anchor's header hands on: its avatar tapped, the fan club and the VIP buttons. */
sealed interface HeaderAction {
    data class AvatarClick(val manager: LiveRoomManager) : HeaderAction
    data object FanClubClick : HeaderAction
    data object VipClick : HeaderAction
}

/** The anchor's header (anchorHeader) reads the anchor on air from its room. */
val LiveRoomManager.headerState: AnchorHeaderState get() = AnchorHeaderState(this)

/** The header's anchor: the room's live user, with its avatar frame as its level and the room's viewers as its tickets. */
class AnchorHeaderState(private val manager: LiveRoomManager) {
    val anchor: Anchor
        get() = manager.liveUser.current().let {
            Anchor(it.avatar, it.avatarId, it.nickname, manager.roomInfo.info.onlineCount.toString(), it.followed)
        }

    data class Anchor(val avatar: String, val level: Int, val nickname: String, val tickets: String, val followed: Boolean)
}

/** The room's button (the header's follow button). */
@Composable
fun LiveButton(onClick: () -> Unit, modifier: Modifier, shape: Shape, content: @Composable RowScope.() -> Unit) =
    Button(onClick, modifier, shape = shape, content = content)

/** The room's one-style text (the header's nickname). */
@Composable
fun LiveText(text: String, modifier: Modifier, style: TextStyle, overflow: TextOverflow, softWrap: Boolean, maxLines: Int) =
    Text(text, modifier, style = style, overflow = overflow, softWrap = softWrap, maxLines = maxLines)

/** The app's dependencies as the room's extras read them (RoomExtraComponent). */
val LocalAppDependencies = staticCompositionLocalOf<AppDependencies?> { null }

/** The room's bullet overlay (its banners and treasure box), as the room's root provides it. */
val LocalBulletOverlay = staticCompositionLocalOf<BulletOverlayManager> { error("No LocalBulletOverlay provided") }

/** The room's bottom banner (RoomExtraComponent): the banner of the overlay's bottom state (its mapped record's value), tapped as an action. */
@Composable
fun BannerComponent(content: Any?, modifier: Modifier, onAction: (Any) -> Unit) {
    val banner = (content as? MappedRecord)?.value as? BannerInfo ?: return
    remoteImage(url = banner.image, modifier = modifier.clickable { onAction(banner) })
}

/** The treasure box's button under the name the room's extras call it by. */
@Composable
fun TreasureBoxManager.TreasureBox(modifier: Modifier, onClick: (TreasureHit) -> Unit) = Content(modifier, onClick)

/** The room's bullet overlay and the anchor's room under the names the anchor's live page reads them by. */
val CompositionLocals.localBullets: ProvidableCompositionLocal<BulletOverlayManager> get() = LocalBulletOverlay
val CompositionLocals.localRoom: ProvidableCompositionLocal<LiveRoomManager> get() = LocalRoomState

/**
 * The video anchor's room while live: the room's header at the top, the room's extras (the bullet overlay's banner and
 * treasure box) at the bottom end; the header's and the banner's taps are the anchor's actions ([onAction]), the treasure box's the secondary ones.
 */
@Composable
fun ConstraintLayoutScope.AnchorLivingContent(
    onAction: (Any?) -> Unit,
    onSecondaryAction: (Any?) -> Unit,
    bullets: BulletOverlayManager,
    room: LiveRoomManager,
) {
    val (header, extras) = createRefs()
    anchorHeader(
        room,
        Modifier.constrainAs(header) {
            top.linkTo(parent.top, 40.dp)
            start.linkTo(parent.start, 12.dp)
        },
        onFollowClick = {},
        onAction = { onAction(it) },
    )
    // The room's extras (the first commit's RoomExtraComponent): the overlay's banner, a tap on it the anchor's action,
    // and the treasure box, its tap the secondary one.
    RoomExtraComponent(
        Modifier.constrainAs(extras) {
            bottom.linkTo(parent.bottom, 80.dp)
            end.linkTo(parent.end, 12.dp)
        },
        { onAction(it) },
    ) { if (it is TreasureHit) onSecondaryAction(it) else onAction(it) }
}

/**
 * The video anchor's page before going live (SwitchLambda2 kind 0): the going-live form it shares with the voice
 * anchor (AnchorPrepareContent over LocalSession), whose start [onAction] takes.
 */
@Composable
fun AnchorPrepareScreen(onAction: (Any?) -> Unit, onSecondaryAction: (Any?) -> Unit) = AnchorPrepareContent(onAction)
