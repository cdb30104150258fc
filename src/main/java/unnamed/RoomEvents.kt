package unnamed

/* What the room's message handlers report back to their view model (BaseViewModel.eventCollector). */

/** The server closed the room's stream. */
object CloseSignal : ResultState

/** A message for the room's chat list, such as the server's close notice. */
class ErrorMessageEvent(val message: String) : ResultState

/** A notice the view model shows (showMessage). */
class NoticeEvent(val message: String) : ResultState

/* The chat handler's names for the same reports. */
typealias ChatCloseSignal = CloseSignal
typealias ChatErrorEvent = ErrorResult2
typealias ChatErrorMessageEvent = ErrorMessageEvent
typealias ChatDisconnectedEvent = NoticeEvent

/** A room effect the chat handler posts: an entry line, a medal's entry bullet, an entry banner or an animation. */
sealed class RoomEffect {
    class CompactEntry(val info: EnterInfo) : RoomEffect()
    class MedalEntry(val medal: EnterMedal, val enterText: String) : RoomEffect()
    class EntranceBanner(val resourceId: Int, val nickname: String, val avatar: String, val medalName: String) : RoomEffect()
    class Animation(val resourceId: Int) : RoomEffect()
}

/** A compact entry line: the entrant's medal, wealth level and name. */
data class EnterInfo(
    val medalLevel: Int,
    val medalName: String,
    val wealthLevel: Int,
    val nickname: String,
)
