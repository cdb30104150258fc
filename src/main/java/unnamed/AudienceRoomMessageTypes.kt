package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import atom.core.database.PlatformDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * What the audience room's message handlers (ChatModerationHandler, MessageSyncTask, GameEventHandler,
 * CommandDispatcher, CartStateFetcher, RoomPayModeHandler, CartActionHandler) use and no file declares: the room
 * socket's moderation, co-stream and game message types, the decoded messages, and the paid room; and what the
 * room's PK container (LiveContainer) reads: its locals and the PK container (BattleTextures).
 */

/**
 * The room socket's moderation messages: managers set and removed, viewers blocked, muted and kicked. Their codes
 * follow RequestType's (301 to 315), whose handler every room registers first.
 */
enum class ModerationAction(override val code: Int) : SocketProtocol {
    SET_AS_MANAGER(321),
    REMOVE_MANAGER(322),
    BLOCK_USER(323),
    UNBLOCK_USER(324),
    MUTE_USER(325),
    UNMUTE_USER(326),
    KICKOUT_USER(327),
    REMOVE_KICKOUT(328);

    companion object {
        fun isValid(code: Int): Boolean = entries.any { it.code == code }
    }
}

/** A moderation message: the notice it carries ([messageId], its content) and the viewer it is about. */
@Serializable
class Session(@SerialName("content") val messageId: String = "", @SerialName("data") val sender: ModerationTarget = ModerationTarget())

/** The viewer a moderation message is about. */
@Serializable
class ModerationTarget(@SerialName("uid") val userId: String = "")

private suspend fun JsonHolder.decodeSession(message: String): Session = json.decodeFromString(Session.serializer(), message)

/* The moderation messages as ChatModerationHandler decodes them: each is one [Session]. */
suspend fun JsonHolder.blockRequest(message: String) = decodeSession(message)
suspend fun JsonHolder.unblockRequest(message: String) = decodeSession(message)
suspend fun JsonHolder.muteRequest(message: String) = decodeSession(message)
suspend fun JsonHolder.unmuteRequest(message: String) = decodeSession(message)
suspend fun JsonHolder.kickoutRequest(message: String) = decodeSession(message)
suspend fun JsonHolder.removeKickoutRequest(message: String) = decodeSession(message)
suspend fun JsonHolder.setAsManagerRequest(message: String) = decodeSession(message)
suspend fun JsonHolder.removeManagerRequest(message: String) = decodeSession(message)

/** The room socket's co-stream messages: the anchor's answer to a viewer, the guests' voice, leaving the stage. */
enum class ResponseCode(override val code: Int) : SocketProtocol {
    TYPE_PARTNER_ACCEPT(801),
    TYPE_PARTNER_REJECT(802),
    TYPE_SPEAK_ENABLED(803),
    TYPE_SPEAK_DISABLED(804),
    TYPE_BANNED(805),
    TYPE_UNBANNED(806),
    TYPE_EMPTY(807),
    TYPE_FREEZE(808),
    TYPE_UNFREEZE(809),
    TYPE_LEAVE(810);

    companion object {
        fun fromCode(code: Int): ResponseCode? = entries.firstOrNull { it.code == code }
        fun isRetryable(code: Int): Boolean = fromCode(code) != null
    }
}

/** The guests on stage as a co-stream message lists them. */
typealias MessageBatch = AltHolder<AltItem>

/** One guest of a co-stream list: who, and whether their voice is on. */
class MessageEntry(val userId: String, val state: Int)

/** The room socket's monster game messages (GameEventHandler). */
enum class MonsterEventType(val code: Int) {
    RESULT(901),
    COUNT_DOWN(902),
    LOCK(903),
    BETTING(904),
    RECORDS(905);

    companion object {
        fun isSupported(code: Int): Boolean = entries.any { it.code == code }
    }
}

/** The gift table as the room games look a round's gift up in it. */
fun PlatformDatabase.roundDao(): GiftDao = giftDao()

suspend fun GiftDao.loadRound(id: Int): GiftRound? = findRound(id)

suspend fun GiftDao.getRound(id: Int): GiftRound? = findRound(id)

/** The round's gift, whose id names its animation. */
val GiftRound.round: GiftRow get() = info
val GiftRound.entity: GiftRow get() = info
val GiftRow.itemId: Int get() = id
val GiftRow.resourceId: Int get() = id

/** The point shop cart as the viewer sees it: shown or not, and the goods shown. */
data class CartUiState(
    val visible: Boolean = false,
    val title: String = "",
    val id: String = "",
    val code: String = "",
    val label: String = "",
) {
    fun create(visible: Boolean, title: String, id: String, code: String, label: String) =
        copy(visible = visible, title = title, id = id, code = code, label = label)

    fun hidden() = copy(visible = false)
}

fun String.isPresent(): Boolean = isNotEmpty()

/** What the anchor's shop cart messages are told to: shown with its goods, updated, hidden. */
interface ShopCartListener {
    fun update(extra: CartExtra)

    fun show(extra: CartExtra) = update(extra)

    fun hide()
}

/** What the paid room's countdown does to the room's player when the free view ends: it pauses it. */
object PlaybackMode {
    val PAUSE = ZoneMode.CLOSED
}

/**
 * A paid room as one viewer meets it: the room's pay [kind] (0 for a free room), what the viewer holds ([count]), the
 * free-view [countdown], and the pay dialog's passes ([options]) with the one chosen ([payInfo]).
 */
data class PayRoomAccess(
    val kind: Int = 0,
    val count: Int = 0,
    val countdown: Int = 0,
    val options: PayRoomInfo = PayRoomInfo(),
    val payInfo: ValidityPeriodUnit = ValidityPeriodUnit.LOG,
)

/**
 * The paid room of an audience's room (AudienceComponents.service): the room's pay mode as its messages set it
 * (RoomPayModeHandler), and whether the viewer may go on watching and go on stage.
 */
class RunCatchingReceiver(private val scope: CoroutineScope, val provider: LiveBaseProvider) {
    /** The audience's view model, told when the paid room's state changes. */
    var listener: AudienceViewModel? = null
    val viewModel: AudienceViewModel? get() = listener

    private val state = MutableStateFlow(PayRoomAccess())
    var roomId: String = ""

    fun result(): StateFlow<PayRoomAccess> = state
    fun getState(): PayRoomAccess = state.value
    fun currentState(): PayRoomAccess = state.value
    fun updateState(access: PayRoomAccess) {
        state.value = access
    }

    /** The anchor opened (kind, count) or closed (0, 0) the room's pay mode. */
    fun applyChange(kind: Int, count: Int) = state.update { it.copy(kind = kind, count = count) }

    /** A new room: nothing is known of its pay mode until its messages tell. */
    fun join(roomId: String) {
        this.roomId = roomId
        state.value = PayRoomAccess()
    }

    /** The viewer's access as the room's messages left it. */
    fun fetchState(): Result<PayRoomAccess> = runCatching { state.value }

    /* The room's loading steps read the access again under these names. */
    fun load(): Result<PayRoomAccess> = fetchState()
    fun execute(): Result<PayRoomAccess> = fetchState()

    /** Going on stage: refused in a paid room that the viewer has not paid for. */
    fun submit(request: StageRequest): Result<StageRequest> = runCatching {
        val access = state.value
        check(access.kind == 0 || access.count > 0) { "主播已开启房间付费模式,请先付费" }
        request
    }

    /** Waits [millis] (a step of the free-view countdown). */
    suspend fun suspendFor(millis: Long) = kotlinx.coroutines.delay(millis)

    companion object {
        @JvmField
        val stableFlags = 0
    }

    /** The room's stream for viewer [userId] in room [roomId]'s live [liveId]: the viewer joins once let in. */
    suspend fun subscribe(userId: String, roomId: String, liveId: Long, onJoin: suspend () -> Unit) {
        Logger.tree.tag("ViewerPayRoomManager")
        Logger.tree.debug("subscribe($userId,$roomId,$liveId)")
        onJoin()
    }
}

/** The room's log as a message handler writes to it. */
val MessageHandler.logger get() = LogHolder.logger

/** The room socket's paid-room messages: the anchor opened or closed the room's pay mode. */
enum class RoomStatus(override val code: Int) : SocketProtocol {
    OPEN(621),
    CLOSE(622);

    companion object {
        fun toRoomStatus(code: Int): RoomStatus? = entries.firstOrNull { it.code == code }
        fun isValidStatusCode(code: Int): Boolean = toRoomStatus(code) != null
    }
}

/** A paid-room message's data: the pay [kind] and the [value] the viewer holds. */
@Serializable
class PayModeInfo(val kind: Int = 0, val value: Int = 0)

/** Decodes a room message whose data is a [T]. */
inline fun <reified T> decodeResultJson(holder: JsonHolder, message: String): ApiResponse<T> =
    holder.json.decodeFromString<ApiResponse<T>>(message)

/** The shop cart message as CartActionHandler decodes it (jsonDecodeCoroutine4). */
class JsonDecodeCoroutine4(private val holder: JsonHolder, private val message: String) {
    suspend operator fun invoke(): DecodedHolder<CartExtra> = holder.jsonDecodeCoroutine4(message)
}

/** The lucky bullets' state as a room message carries it: whether any are left ([count]), how many ([number]), the [message] shown. */
@Serializable
data class CartCountState(val count: Int = 0, val number: Int = 0, val message: String = "")

/** Decodes the lucky bullets' state message (CartStateFetcher). */
class JsonDecodeSuspend3(private val holder: JsonHolder, private val message: String, private val unused: Any?) :
    suspend (CoroutineScope) -> ApiResponse<CartCountState> {
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<CartCountState> =
        holder.json.decodeFromString(ApiResponse.serializer(CartCountState.serializer()), message)
}

/* The monster game's state as its message handler (GameEventHandler) reads and writes it. */
fun MonsterGameManager.getState(): GameState = state

fun MonsterGameManager.setState(value: GameState) {
    state = value
}

val MonsterGameManager.Companion.detectingVideo: LuckyFlyConfig get() = MonsterGameManager.DETECTING_VIDEO
val MonsterGameManager.Companion.miningVideo: LuckyFlyConfig get() = MonsterGameManager.MINING_VIDEO

/** The monster game's countdown message: the round, the seconds left, and the time left of the round's whole time. */
@Serializable
class CountDownResponse(
    @SerialName("round_id") val roundId: Int = 0,
    @SerialName("seconds_left") val secondsLeft: Int = 0,
    @SerialName("remaining_time") val remainingTime: Int = 0,
    @SerialName("total_time") val totalTime: Int = 0,
)

/** The monster game's records message (GameEventHandler names it ListResponse, whose other callers read a list). */
@Serializable
class MonsterRecordList(val records: List<@Serializable(with = MonsterRecordItemDtoSerializer::class) MonsterRecordItemDto> = emptyList())

/** The monster game's result message: the round whose gift is revealed (GameEventHandler names it ResultResponse). */
@Serializable
class MonsterRoundResult(@SerialName("round_id") val roundId: Int = 0)

fun androidx.compose.runtime.MutableFloatState.setFloatValue(value: Float) {
    floatValue = value
}

/** The app's state above a room's page (LiveContainer reads it and uses none of it). */
val LocalAppState = staticCompositionLocalOf<Any?> { null }

/** The audience room's state that its PK container reads: the battle shown, an idle one (no mode, anonymous layout) while there is none. */
class LiveRoomStateHolder {
    val battleLiveInfo = RoomStateHolder(BattleInfo(BattleMode.NONE, MatchPhase.IDLE, BattleLayout.ANONYMOUS, ""))
}

val LocalLiveRoomState = staticCompositionLocalOf { LiveRoomStateHolder() }

/** Where the room's page navigates: the room root's navigate (ChatStateKey.LocalNavigate) under the name LiveContainer reads it by. */
val LocalOnNavigate: ProvidableCompositionLocal<(Any) -> Unit> get() = ChatStateKey.LocalNavigate

/** The audience's view model of the room, whose actions the PK container hands on. */
val LocalDependencyProvider = staticCompositionLocalOf<AudienceViewModel> { error("no audience room") }

/**
 * The PK battle container of [battleInfo]: the first commit's body (ComposeScreenLambda3 kind 0) in a box of [modifier]'s
 * constraints: each player's tile (BattleTextures.draw, a tap opens the player's page through [onNavigate]), the
 * header and the result's animation.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun BattleTextures(
    battleInfo: BattleInfo,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedContentScope,
    onStart: (Any?) -> Unit,
    modifier: Modifier,
    onResult: (Any?) -> Unit,
    onAction: (AudienceAction) -> Unit,
    onNavigate: (Any, BattleTexture) -> Unit,
) {
    val content = remember(battleInfo, sharedTransitionScope, animatedVisibilityScope, onStart, onResult, onAction, onNavigate) {
        ComposeScreenLambda3(
            sharedTransitionScope, battleInfo, animatedVisibilityScope, onStart as (Any?) -> Any?,
            onAction as (Any?) -> Any?, onResult as (Any?) -> Any?, onNavigate as (Any?, Any?) -> Any?,
        )
    }
    BoxWithConstraints(modifier.fillMaxWidth(), content = content as @Composable BoxWithConstraintsScope.() -> Unit)
}

/** The room's on-air user, whose video the single host view shows under its texture key (SwitchLambda2 kind 5). */
val LiveRoomManager.slotManager: UiStateHolder get() = liveUser
