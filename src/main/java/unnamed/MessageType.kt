package unnamed

/** A room socket message's message_type, as the room's send helpers take it. */
interface SocketProtocol {
    val code: Int
}

/**
 * The room socket's control, notice and system messages (message_type): what the client sends on
 * entering, leaving, following, sharing and sending gifts, and what the server tells the room.
 */
enum class MessageType(override val code: Int) : SocketProtocol {
    ENTER_ROOM(1),
    SILENT_ENTER_ROOM(2),
    LEAVE_ROOM(3),
    NOTIFY_FOLLOWED_STREAMER(4),
    NOTIFY_SHARED(5),
    SEND_GIFT(6),
    SEND_GIFT_FOR_PARTY(7),
    SWITCH_TO_VIDEO_MODE(8),
    ROOM_CONFIG(9),
    CLEAR_HOT(10),
    SYS_TIP(11),
    GLOBAL_SYS_TIP(12),
    STYLE_SYS_TIP(13),
    ROOM_CLOSED(14),
    ERROR_MESSAGE(15),
    WS_KICK_OUT(16),
    ALERT(17),
    ALERT_FOR_ANCHOR(18),
    CONNECTION_FAILED(19),
    ERROR(20),
    CHAT_MESSAGE(21),
    USER_JOIN(22),
    CHAT_ANNOTATED_MESSAGE(23),
    CHAT_ANNOTATED_MESSAGE2(24),
    REFRESH_USER_COUNT(25),
    SCHEDULE(26),
    SYSTEM_MESSAGE(27),
    USER_DANMAKU(28),
    GUILD_JOIN(29),
    GIFT(30),
    GIFT2(31),
    LIKE_GUILD(32),
    CLOSE_STREAM(33),
    SYSTEM_NOTEFICATION(34),
    CHAT_ROOM_CLOSED(35),
    ROOM_OPEN(36),
    ROOM_CLOSE(37),
    CHAT_SERVER_CLOSE(38),
}

/** The codes of [MessageType] that the room's chat handler reads: ERROR to CHAT_SERVER_CLOSE, each a branch of its dispatch. */
object MessageCodes {
    fun isSupported(type: Int): Boolean = MessageType.entries.any { it.code == type && it >= MessageType.ERROR }
}

/** The chat lines of a room: the room and world horns, text, images and whispers. */
enum class MessageType2(override val code: Int) : SocketProtocol {
    TEXT(101),
    IMAGE(102),
    WHISPER(103),
    ROOM_HORN(104),
    WORLD_HORN(105);

    companion object {
        fun isValidCode(code: Int): Boolean = entries.any { it.code == code }
    }
}

/** The room state the server pushes: treasure box, ranks, top users, account, bag, banner, level. */
enum class EventType(val code: Int) {
    TREASURE_BOX(201),
    RANK(202),
    TOP_USERS(203),
    ACCOUNT(204),
    BAG(205),
    BANNER(206),
    LEVEL(207);

    companion object {
        fun isValid(code: Int): Boolean = entries.any { it.code == code }
    }
}

/**
 * The bullets the server flies over a room (common, lucky, luxury) and the animations it plays; and what the client
 * asks for on its own (ROOM_CONFIG, LIST: InitialRequestCoroutine), which RequestHandler leaves to its else branch.
 */
enum class RequestType(override val code: Int) : SocketProtocol {
    GuardianDatabase(301),
    Banner(302),
    GuardianBadge(303),
    IceBar(304),
    Notice(305),
    AccessPermit(306),
    End(307),
    Bonus(308),
    Commission(309),
    Protocol2(310),
    BonusPayload(311),
    EndBonus(312),
    Animation(313),
    ROOM_CONFIG(314),
    LIST(315);

    companion object {
        fun isSupported(code: Int): Boolean = entries.any { it.code == code }
    }
}

/** Messages the client sends that no handler answers. */
enum class LivePacketTypes(override val code: Int) : SocketProtocol {
    WebNoUse(401),
}

/** What the client asks the server to send it again. */
enum class RefreshType(override val code: Int) : SocketProtocol {
    BAG(402),
}

/** The extra fields of a plain notice message: none (kind 26, by protocol; kind 27, by code). */
class NotifyPayload(private val kind: Byte) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> = emptyMap()
}
