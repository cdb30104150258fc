package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * What the co-stream events' handler (StreamEventHandler) names and no file declares: the events' codes, the decoded
 * event (the stream it is about and the guests' roster), the request it puts on the anchor's panel, and the guests
 * handed to the players' controller.
 */

/** The room socket's co-stream events: a viewer's request and its withdrawal, the guests' video and voice, a guest leaving, the roster, a guest ready or not. */
enum class StreamEventType(override val code: Int) : SocketProtocol {
    CO_STREAM_STARTED(811),
    CO_STREAM_STOPPED(812),
    VIDEO_STARTED(813),
    AUDIO_STARTED(814),
    CO_STREAM_AUDIO_STARTED(815),
    AUDIO_STOPPED(816),
    CO_STREAM_AUDIO_STOPPED(817),
    PERFORMER_LEFT(818),
    ROSTER_UPDATE(819),
    PERFORMER_READY(820),
    PERFORMER_UNREADY(821);

    companion object {
        fun fromCode(code: Int): StreamEventType? = entries.firstOrNull { it.code == code }
        fun isKnownCode(code: Int): Boolean = fromCode(code) != null
    }
}

/** The stream a co-stream event is about. */
@Serializable
class StreamMatch(@SerialName("match_id") val matchId: String = "")

/** One guest of a co-stream's roster. */
@Serializable
class RosterEntry(@SerialName("uid") val id: String = "", val name: String = "")

/** The guests of a co-stream as an event lists them. */
@Serializable
class Roster(val entries: List<RosterEntry> = emptyList())

/** A co-stream event's data ([DecodeStatusMessageCoroutine]): the stream it is about and, when it lists them, the guests. */
@Serializable
class StatusPayload(val match: StreamMatch = StreamMatch(), val roster: Roster? = null)

val DecodedHolder<StatusPayload>.match: StreamMatch get() = extra?.match ?: StreamMatch()
val DecodedHolder<StatusPayload>.roster: Roster? get() = extra?.roster

/** A guest as the players' controller gets it: id and name. */
class RosterItem(val id: String, val name: String)

/** The guests listed now: each one gets a player. */
fun AudioController.updateParticipants(items: List<RosterItem>) = setSeats(items.map { SeatUser(it.id, it.name, "", "") })

/** A guest's voice turned on or off. */
fun AudioController.setSpeaking(uid: String, speaking: Boolean) = setState(uid, speaking)

/** What a request on the anchor's panel asks for. */
enum class ShareType { CO_STREAMING }

/** A viewer's request on the anchor's panel: what it asks for, the stream, and who sent it. */
data class ShareItem(
    val type: ShareType,
    val matchId: String,
    val senderId: String,
    val senderName: String,
    val senderAvatarUrl: String,
)

/** The sender's avatar as the co-stream request names it. */
val ChatUser.avatarUrl: String get() = avatar
