package unnamed

/** An anchor's action on one of the room's users (MuteAction, OffMic). */
interface UserAction

/** An action of the PK battle's controls (MuteOtherAnchor), handled by the anchor's view model. */
interface BattleUiAction

/** An intent of the fan club's announcement editor (UpdateAnnounce). */
interface AnnounceContent

/** An event of the anchor's camera and video source (VideoSource: a file or the camera). */
interface VideoSourceSpec

/** Hears the reads of a ReadListenerStream. */
interface ReadListener

/** The app's colour roles under the name the PK lists read them by. */
val LocalAppColorScheme = LocalAppColors

/** The tools of the anchor's "more" panel. */
enum class HostToolType { WISH_LIST, PLAYBILL, MANAGEMENT, BEAUTY_PARAM, INCOME, EXPOSURE, FONT, COSTREAM, BLOCK_MESSAGE, SHARE, CHAT_RECORD }

/** The switches of the anchor's control panel. */
enum class HostControlType { PAY_ROOM, SWITCH_CAM, FLASH_LIGHT, MIRROR, BEAUTY_SWITCHER, AUDIO_SWITCHER, CO_STREAM_SWITCHER, CART }

/**
 * The PK and co-host messages of the room socket (message_type): invitations, matching, joining a link
 * and the battle's stages, scores and layout, which PkRequestHandler and PkMessageHandler dispatch.
 */
enum class BattleAction(override val code: Int) : SocketProtocol {
    PK_INVITATION(501),
    ACCEPT_PK_INVITATION(502),
    REJECT_PK_INVITATION(503),
    CANCEL_PK_INVITATION(504),
    PK_LINK_INVITATION(505),
    ACCEPT_PK_LINK_INVITATION(506),
    REJECT_PK_LINK_INVITATION(507),
    APPLY_JOIN_LINK(508),
    ACCEPT_JOIN_LINK(509),
    REJECT_JOIN_LINK(510),
    CANCEL_JOIN_LINK(511),
    REQUEST_RANDOM_PK_1V1(512),
    REQUEST_RANDOM_PK_1VN(541),
    CANCEL_MATCHING(513),
    START_MULTI_PK(514),
    SWITCH_TO_CHATTING_MODE(515),
    SWITCH_TO_MULTI_BATTLE(516),
    SWITCH_TO_TEAM_BATTLE(517),
    START_PK_STAGE(518),
    RESUME_PK_STAGE(519),
    START_PERFORMANCE_STAGE(520),
    FINISH_BATTLE_PROCESS(521),
    TERMINATE_BATTLE_PROCESS(522),
    LEAVE_PK(523),
    MUTE_HOST(524),
    UNMUTE_HOST(525),
    UPDATE_PK_LAYOUT(526),
    NOTIFY_LAYOUT_SWITCHED(527),
    UPDATE_PK_MODE(528),
    UPDATE_PK_TEAM(529),
    UPDATE_MULTI_PK_LIST(530),
    UPDATE_PK_SCORE(531),
    UPDATE_PK_EXP_INFO(532),
    UPDATE_PK_WIN_COMBO(533),
    UPDATE_TOP_SPENDERS(534),
    PK_BONUS_TIME_TICK(535),
    NOTIFY_PK_BONUS_END(536),
    ZOOM_IN_GLOBAL(537),
    ZOOM_IN_LOCAL_ROOM(538),
    CANCEL_ZOOM_GLOBAL(539),
    CANCEL_ZOOM_LOCAL(540);

    companion object {
        fun fromCode(code: Int): BattleAction? = entries.firstOrNull { it.code == code }
        fun isKnownCode(code: Int): Boolean = fromCode(code) != null
        fun containsCode(code: Int): Boolean = isKnownCode(code)
    }
}

/** The pages of the PK prepare dialog: its home, the anchor search and the settings. */
enum class ScreenType { HOME, SEARCH, SETTINGS }

/** The PK prepare dialog's top tabs: battle (PK) and link (co-host). */
enum class TabType { BATTLE, LINK }

/** The anchor lists under a prepare tab. */
enum class SecondaryTab { COMMON }

/** What an anchor's invitation asks: a PK, a co-host link, or to join a link. */
enum class InviteMode { PK, LINK, APPLY }

/**
 * The stage of an anchor's PK or co-host session (v is its code on the room socket): idle, linked,
 * the PK itself, the show after it, its end or termination, and plain chatting between the two.
 */
enum class MatchPhase(val v: Int) {
    IDLE(0),
    LINK(1),
    PK(2),
    SHOW(3),
    END(4),
    TERMINATED(5),
    CHATTING(6);

    companion object {
        fun fromCode(code: Int): MatchPhase = StateLookup.fromValue(code)
    }
}

/** The room's playbill message (message_type): the anchor's programme list, which PlayBillHandler shows. */
enum class ServiceType(override val code: Int) : SocketProtocol {
    PLAYBILL(601);

    companion object {
        fun isSupported(code: Int): Boolean = entries.any { it.code == code }
    }
}

/** The room's rocket messages (message_type): the rocket's level, and its upgrade with the gift that plays. */
enum class ResultCode(override val code: Int) : SocketProtocol {
    GET_ROCKET(611),
    ROCKET_UPGRADE(612),
}

/** The rocket messages under the name RocketActionHandler dispatches them by. */
typealias RocketOp = ResultCode
