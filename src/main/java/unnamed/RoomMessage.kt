package unnamed

import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * The room socket's messages as the room's handlers decode them. Every message is one JSON object:
 * {code, message_type, content, mark, live_log_id, user, extra, data, message_background} (a kind's
 * own fields beside them); BaseViewModel.handleMessage reads message_type, code, mark and
 * message_background.level_limit before a handler decodes the rest.
 */

/** A room message with its sender, the sender's extras, its typed [data] and its background. */
@Serializable
data class RoomMessage<T>(
    val code: Int = 0,
    @SerialName("message_type") val type: Int = 0,
    val content: String = "",
    val mark: String? = null,
    @SerialName("live_log_id") val liveLogId: Long = 0,
    val user: ChatUser = ChatUser(),
    val extra: RoomMessageExtra = RoomMessageExtra(),
    val data: T? = null,
    @SerialName("message_background") val bgInfo: MessageBackground = MessageBackground(),
) {
    val text: String get() = content

    /** The sender's level, badge and VIP state that came with a chat line. */
    val timestamp: RoomMessageExtra get() = extra

    /** The gift or bonus a bullet message carries. */
    val bonus: T? get() = data
    val info: T? get() = data
}

/** The sender's extras: the horn's background style, and the level, badge and VIP of a chat line. */
@Serializable
data class RoomMessageExtra(
    val style: String = "",
    val level: Int = 0,
    val badge: String = "",
    val vip: VipLevel? = null,
)

@Serializable
data class VipLevel(val level: Int = 0)

/** A message's background picture and the user level below which it is not shown. */
@Serializable
data class MessageBackground(
    val bg: String = "",
    @SerialName("level_limit") val levelLimit: Int = 0,
)

/** A notice whose text is drawn in coloured segments over a gradient. */
@Serializable
data class StyledText(
    @SerialName("content") val text: String = "",
    val style: TextStyleInfo = TextStyleInfo(),
)

@Serializable
data class TextStyleInfo(
    val segments: List<TextSegment> = emptyList(),
    @SerialName("text_color") val textColor: String = "",
    @SerialName("start_color") val startColor: String = "",
    @SerialName("end_color") val endColor: String = "",
)

@Serializable
data class TextSegment(val text: String = "", val color: String = "")

/** A user entering a room: who, their privileges, the entry text and the room's figures. */
@Serializable
data class RoomEnterPayload(
    val user: EnterUser = EnterUser(),
    val privilege: EnterPrivilege = EnterPrivilege(),
    @SerialName("enter_text") val enterText: String = "",
    val room: EnterRoomInfo? = null,
)

@Serializable
data class EnterUser(val uid: String = "", val nickname: String = "", val avatar: String = "")

@Serializable
data class EnterPrivilege(
    @SerialName("guard_level") val guardLevel: Int = 0,
    @SerialName("noble_level") val nobleLevel: Int = 0,
    @SerialName("vip_level") val vipLevel: Int = 0,
    @SerialName("wealth_level") val wealthLevel: Int = 0,
    val medal: EnterMedal? = null,
    @SerialName("fans_club") val fansClub: FansClubLevel? = null,
)

@Serializable
data class EnterMedal(val level: Int = 0, val name: String = "")

@Serializable
data class FansClubLevel(val level: Int = 0)

/** The room's figures sent with an entry: the live's start, its rank, the follow state and the entry effects. */
@Serializable
data class EnterRoomInfo(
    val info: EnterTime = EnterTime(),
    val ranking: EnterRanking = EnterRanking(),
    val follow: EnterFollow = EnterFollow(),
    val entrance: EnterEntrance = EnterEntrance(),
)

@Serializable
data class EnterTime(val time: Long = 0)

@Serializable
data class EnterRanking(val position: Int = 0, val total: Int = 0)

@Serializable
data class EnterFollow(val followed: Boolean = false, val count: Int = 0)

@Serializable
data class EnterEntrance(@SerialName("banner_id") val bannerId: Int = 0, @SerialName("effect_id") val effectId: Int = 0)

/** A gift the server names by its id (the animation of a bonus). */
@Serializable
data class GiftInfo(val ref: GiftRef = GiftRef(), @JvmField val name: String = "", @JvmField val amount: String = "")

@Serializable
data class GiftRef(val id: Int = 0)

/** The text of a plain notice message. */
val TextEnvelope.text: String get() = content

/** Decodes one room message with data of type [T]. */
inline fun <reified T> JsonHolder.parse(message: String): RoomMessage<T> = json.decodeFromString<RoomMessage<T>>(message)

fun JsonHolder.RoomHornTypeTransfer(message: String): RoomMessage<Unit> = parse(message)
fun JsonHolder.WorldHornTypeTransfer(message: String): RoomMessage<Unit> = parse(message)
fun JsonHolder.TextMessageTypeTransfer(message: String): RoomMessage<Map<String, String>> = parse(message)
fun JsonHolder.WhisperMessageTypeTransfer(message: String): RoomMessage<Unit> = parse(message)
fun JsonHolder.coroutineBonus(message: String): RoomMessage<Unit> = parse(message)
fun JsonHolder.coroutineNotify(message: String): RoomMessage<Unit> = parse(message)
fun JsonHolder.coroutineBag(message: String): RoomMessage<BigBonusPayload> = parse(message)
fun JsonHolder.coroutineUser(message: String): RoomMessage<Unit> = parse(message)
fun JsonHolder.coroutineAnim(message: String): RoomMessage<GiftInfo> = parse(message)

/** Decodes an entry message's room figures (ERROR). */
class ConnectWork(private val holder: JsonHolder, private val message: String) {
    suspend operator fun invoke(scope: CoroutineScope): RoomEnterPayload = holder.json.decodeFromString(message)
}

/** Decodes a user's entry (REFRESH_USER_COUNT). */
class JsonDecodeCoroutine3(private val holder: JsonHolder, private val message: String) {
    suspend operator fun invoke(scope: CoroutineScope): RoomEnterPayload = holder.json.decodeFromString(message)
}

/** Decodes a styled notice (CHAT_ANNOTATED_MESSAGE). */
class WarningWork2(private val holder: JsonHolder, private val message: String) {
    suspend operator fun invoke(scope: CoroutineScope): StyledText = holder.json.decodeFromString(message)
}

/** Decodes a user's join notice (USER_JOIN). */
class WarningWork(private val holder: JsonHolder, private val message: String) {
    suspend operator fun invoke(scope: CoroutineScope): TextEnvelope = holder.json.decodeFromString(TextEnvelopeSerializer, message)
}

/** Decodes a system notice (CHAT_ANNOTATED_MESSAGE2). */
class SystemMessageWork(private val holder: JsonHolder, private val message: String) {
    suspend operator fun invoke(scope: CoroutineScope): TextEnvelope = holder.json.decodeFromString(TextEnvelopeSerializer, message)
}

/** Decodes a system notification (SYSTEM_NOTEFICATION). */
class AnnotatedWork(private val holder: JsonHolder, private val message: String) {
    suspend operator fun invoke(scope: CoroutineScope): TextEnvelope = holder.json.decodeFromString(TextEnvelopeSerializer, message)
}

/** Decodes a plain chat message (CHAT_MESSAGE). */
class DecodeJsonMessageContinuation(private val holder: JsonHolder, private val message: String) {
    suspend operator fun invoke(scope: CoroutineScope): TextEnvelope = holder.json.decodeFromString(TextEnvelopeSerializer, message)
}

/** Decodes the room-open notice (ROOM_OPEN). */
class PlainNoticeWork(private val holder: JsonHolder, private val message: String) {
    suspend operator fun invoke(scope: CoroutineScope): TextEnvelope = holder.json.decodeFromString(TextEnvelopeSerializer, message)
}

/** A gift of the user's bag as the room socket's bag message carries it, in t_user_in_bag_property's fields. */
@Serializable
data class BagInfo(
    @SerialName("gift_id") val giftId: Int = 0,
    @SerialName("gift_num") val giftNum: Int = 0,
    @SerialName("valid_time") val validTime: String = "",
    val name: String = "",
    val thumb: String = "",
    val price: Int = 0,
    val introduce: String = "",
    @SerialName("introduce_url") val introduceUrl: String = "",
    @SerialName("small_icon") val smallIcon: String = "",
    val combos: String = "",
)

/** The user's bag (t_user_in_bag_property): a gift the room socket's bag message carries replaces the held one. */
class BagRepository(private val session: UserSessionManager) {
    /** Where the bag's writes run together: the signed-in user's database. */
    val database: BagRepository get() = this

    suspend fun <R> withTransaction(block: suspend () -> R): R? = session.withUserDb { it.withTransaction { block() } }

    suspend fun insert(bag: BagInfo) {
        session.withUserDb { db ->
            db.openHelper.writableDatabase.execSQL(
                "INSERT OR REPLACE INTO t_user_in_bag_property (gift_id, gift_num, valid_time, name, thumb, price, introduce, introduce_url, small_icon, combos) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>(bag.giftId, bag.giftNum, bag.validTime, bag.name, bag.thumb, bag.price, bag.introduce, bag.introduceUrl, bag.smallIcon, bag.combos),
            )
        }
    }
}

/** The payload of a room message sent by its type (SendContentAction): its content. */
class CopyClickHandler(private val content: String, private val kind: Int) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> = mapOf("content" to content)
}
