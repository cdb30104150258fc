package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

// The PK battle's room socket messages as PkMessageHandler decodes them: each is the room envelope
// ({code, message_type, content, data}) whose data the handler reads under the name it gives it.

/** Decodes a room socket message of type [T]; malformed text throws. */
inline fun <reified T> JsonHolder.decode(text: String): T = json.decodeFromString(json.serializersModule.serializer<T>(), text)

/** A room message whose data the handler reads as [content]. */
@Serializable
data class ContentMessage<T>(@SerialName("data") val content: T? = null)

/** A room message whose data the handler reads as [extraData]. */
@Serializable
data class ExtraDataMessage<T>(@SerialName("data") val extraData: T? = null)

/** A room message whose data is a list, read as [items]. */
@Serializable
data class PkListMessage<T>(@SerialName("data") val items: T)

/** One player's PK experience in the battle's experience update. */
@Serializable
data class PkExpUpdate(val uid: String = "", @SerialName("pk_exp") val pkExp: Int = 0)

/** One player's score in the battle. */
@Serializable
data class PkScoreData(val uid: String = "", val score: Long = 0)

/** A tick of the battle's bonus time (no handler reads a field of it). */
@Serializable
class BonusTimeInfo

/** The top spenders of one player's side ([BattleInfo.update]). */
@Serializable
data class TopSpendersInfo(val uid: String = "", val spenders: List<MatchEntry> = emptyList())

/** The win marks of the PK's end: a first win, a winning streak, a losing streak (above 0 when so). */
@Serializable
data class WinComboInfo(
    @SerialName("first_win") val firstWin: Int = 0,
    @SerialName("combo_win") val comboWin: Int = 0,
    @SerialName("combo_fail") val comboFail: Int = 0,
)

/** The PK's end message with its win marks. */
@Serializable
data class WinComboMessage(@SerialName("data") val expInfo: WinComboInfo = WinComboInfo())

/** The user the PK mute message names ([code] is their uid). */
@Serializable
data class PkMuteContent(@SerialName("uid") val code: String = "")

/** PkMuteContent's serializer under the name StPkMuteSerializer reaches it by. */
object PkMuteContentSerializer : KSerializer<PkMuteContent> by PkMuteContent.serializer() {
    @JvmField
    val instance = this
}

/**
 * The PK mute message (MUTE_HOST, UNMUTE_HOST): which anchor of the battle is muted. Its serializer is the first
 * commit's StPkMuteSerializer, which builds it through the constructor that takes the mask of the elements read.
 */
@Serializable(with = HostMuteSerializer::class)
class FanBaseRecordSerializer(
    @JvmField val code: Int = 0,
    @JvmField val messageType: Int = 0,
    @JvmField val content: String = "",
    @JvmField val data: PkMuteContent = PkMuteContent(),
) {
    /** An element not read (its bit clear in [seen]) keeps its default. */
    constructor(
        seen: Int, code: Int, messageType: Int, content: String?, data: PkMuteContent?,
        @Suppress("DEPRECATION_ERROR") marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) :
        this(code, messageType, content?.takeIf { seen and 4 != 0 } ?: "", data?.takeIf { seen and 8 != 0 } ?: PkMuteContent())

    val payload: PkMuteContent get() = data
}

/** StPkMuteSerializer as the serializer the PK mute message names. */
object HostMuteSerializer : KSerializer<FanBaseRecordSerializer> by StPkMuteSerializer.instance

/** The PK mute message under the name PkMessageHandler decodes it by. */
typealias HostMuteMessage = FanBaseRecordSerializer

/** Another anchor of the battle as the PK view shows them, and the room the anchor's engine links to ([RoomDelegate]). */
data class BattleUserUpdate(
    @JvmField val userId: String, val nickname: String, val level: Int, val role: Int, @JvmField val roomId: String = "",
) {
    val uid: String get() = userId
}

/**
 * The PK's players in the anchor's and the audience's view: who is shown, muted, and the end of the battle. The
 * anchor's is [RoomDelegate] over its engine, which writes the engine's side: the members below the handlers' own.
 */
interface AudioController {
    fun showUsers(users: List<BattleUserUpdate>) = onUsersUpdated(ArrayList(users))

    /** The other anchors take their seats: the anchor's engine links to their rooms. */
    fun setSeats(users: List<SeatUser>) =
        connectOtherRooms(ArrayList(users.map { BattleUserUpdate(it.userId, it.nickname, 0, 0, it.roomId) }))

    /** The battle ended or was left: the other players' views go. */
    fun stop() = disconnectOtherRooms()

    fun setMuted(uid: String, muted: Boolean) = muteRemoteUser(uid, muted)

    fun release() {}

    /** A co-stream guest's voice turned on or off. */
    fun setState(uid: String, speaking: Boolean) = setMuted(uid, !speaking)

    /** The viewer left the stage: every guest's player goes. */
    fun clear() {}

    /** Guest [uid] left the stage. */
    fun remove(uid: String) {}

    /** The viewer is among the guests on stage. */
    fun onSelfListed() {}

    /** The guests on stage now. */
    fun updateEntries(entries: List<MessageEntry>) {}

    fun muteRemoteUser(uid: String, muted: Boolean) {}

    fun onUserJoined(uid: String) {}

    fun onUsersUpdated(users: ArrayList<*>) {}

    /** Links the anchor's engine to each [BattleUserUpdate]'s room. */
    fun connectOtherRooms(users: ArrayList<*>) {}

    fun disconnectOtherRooms() {}
}

/** The live user as the PK handlers read it. */
fun UiStateHolder.getUserInfo(): CoreAnchorInfo = current()

/** Sets the top spenders of player [uid]'s side (rows the tile keeps as they came). */
suspend fun BattleInfo.update(uid: String, spenders: List<MatchEntry>) = updateList(uid, spenders.map { RawSnapshot() })

/** A handler's log line of a message it does not act on. */
fun MessageHandler.logMessage(message: String) = AppLog.debug(message)

/** A room message whose data the anchor's PK handler reads as [data]. */
typealias DataResponse<T> = ExtraDataMessage<T>
typealias Envelope<T> = ExtraDataMessage<T>

val <T> ExtraDataMessage<T>.data: T? get() = extraData

/** Decodes a room socket message of type [T] (the anchor's PK handler's name for [decode]). */
inline fun <reified T> JsonHolder.fromJson(text: String): T = decode(text)

/** The PK messages under the names the anchor's PK handler decodes them by. */
typealias HostMuteResponse = FanBaseRecordSerializer
typealias WinComboResponse = WinComboMessage
typealias PkScore = PkScoreData
typealias TopSpenders = TopSpendersInfo
typealias BonusTime = BonusTimeInfo
typealias LayoutMode = BattleLayout

val PkMuteContent.userId: String get() = code
val WinComboMessage.data: WinComboInfo get() = expInfo
val PkScoreData.userId: String get() = uid
val TopSpendersInfo.roomId: String get() = uid
val TopSpendersInfo.users: List<MatchEntry> get() = spenders

suspend fun BattleInfo.updateTopSpenders(uid: String, spenders: List<MatchEntry>) = update(uid, spenders)

/** What an anchor's invitation asks for: a PK, a co-host link, or to join the link. */
typealias InvitationType = InviteMode

/** Another anchor's invitation (or its answer) as the room socket relays it. */
@Serializable
data class PkInvitation(
    @SerialName("uid") val userId: String = "",
    val nickname: String = "",
    val avatar: String = "",
    @SerialName("room_id") val roomId: String = "",
)

@Serializable
data class InvitationResponse(val data: PkInvitation = PkInvitation())

/** An invitation the anchor's page shows ([ShareState.onInvitation]). */
data class PkInvitationEvent(val invitation: PkInvitation, val type: InvitationType)

fun ShareState.onInvitation(invitation: PkInvitation, type: InvitationType) = send(PkInvitationEvent(invitation, type))

/** The teams and members of a multi-PK. */
@Serializable
data class MultiPkList(val teams: List<MatchEntry> = emptyList(), val members: List<MatchEntry> = emptyList())

@Serializable
data class MultiPkListResponse(val data: MultiPkList = MultiPkList())

@Serializable
data class PkMode(val mode: Int = 0)

@Serializable
data class PkModeResponse(val data: PkMode = PkMode())

/** One player's PK level. */
@Serializable
data class ExpInfo(val level: Int = 0, @SerialName("uid") val userId: String = "")

@Serializable
data class ExpInfoResponse(val data: List<ExpInfo> = emptyList())

/** Where the anchor's co-host link stands: none, or a multi-PK started. */
enum class LinkState { IDLE, MULTI_PK }

/** The anchor's co-host links and multi-PK ([MatchStore.pendingUpdates]). */
class LinkUpdates {
    /** The anchors who asked to join the link, still unanswered, and where the last random match was asked from. */
    val pendingApplies = mutableStateListOf<String>()
    val matchType = mutableStateOf(BattleSource.IDLE)
    val dismissedIds = mutableStateListOf<String>()
    val visibleIds = mutableStateListOf<String>()
    val state = mutableStateOf(LinkState.IDLE)
    val mode = mutableIntStateOf(0)
    val teams = mutableStateListOf<MatchEntry>()
    val members = mutableStateListOf<MatchEntry>()

    fun start() {
        state.value = LinkState.MULTI_PK
    }

    fun setMode(value: Int) {
        mode.intValue = value
    }

    fun updateMultiPkList(teams: List<MatchEntry>, members: List<MatchEntry>) {
        this.teams.clear(); this.teams.addAll(teams)
        this.members.clear(); this.members.addAll(members)
    }
}

/** A player of the battle who takes a seat in the anchor's view. */
data class SeatUser(val userId: String, val nickname: String, val avatar: String, val extra: String, val roomId: String = "")

/** The room as the anchor's PK handler reads it. */
typealias DefaultChatContext = LiveRoomManager

val ChatContext.userStore: IncomeScreenState get() = userInfo

fun IncomeScreenState.currentUser(): RoomUser = current()
