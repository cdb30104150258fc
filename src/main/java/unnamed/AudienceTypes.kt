package unnamed

// What the audience's view model (AudienceViewModel) is told and tells: the actions of its page, the reasons a
// viewer leaves a room, the room's zone modes, and the room socket's cart and playbill messages.

/** An action of the audience's page, handled by AudienceViewModel.handleAction. */
interface AudienceAction

/** Joins the room again (its access is checked again). */
object RefreshAction : AudienceAction, AnchorUiIntent

/** Leaves the room. */
object LeaveAction : AudienceAction

/** Checks again whether the viewer may stay (a paid room's access). */
object CheckAction : AudienceAction

/** Moves to room [roomId] (a swipe to the next room). */
class SwitchRoomAction(val roomId: String) : AudienceAction

/** Nothing to do. */
class IdleAction : AudienceAction

/** Asks to go on stage (co-stream) with [request]. */
class StageAction(val request: StageRequest) : AudienceAction

/** The room was closed for the viewer. */
class ExitAction : AudienceAction

/** A viewer's request to go on stage beside the anchor: [audio] for voice only. */
data class StageRequest(val audio: Boolean)

/** Why a viewer leaves a room (AudienceViewModel.handleEvent). */
sealed interface ExitReason

/** The viewer left. */
object UserExit : ExitReason

/** The anchor closed the room; [message] is shown if not empty. */
class RoomClosed(val message: String) : ExitReason

/** The room closed with [RoomClosed.message], as MessageSendCoroutine2 names it. */
typealias MessageEvent = RoomClosed

/** Entering or staying failed with [error]. */
class ErrorExit(val error: Throwable) : ExitReason

/** The server closed the room for this viewer. */
object ForceClosed : ExitReason

/** The live ended. */
object Ended : ExitReason

/** Where the room's view stands: failed, closed (the page left or floating), or loading again. */
enum class ZoneMode { ERROR, CLOSED, LOADING }

/** The room socket's playbill message under the name the audience's and radio's view models send it by. */
typealias PlaybillType = ServiceType

/** The room socket's shop cart messages: the cart shown or hidden by the anchor, its update, and asking for it. */
enum class CartAction(override val code: Int) : SocketProtocol {
    GET_CART_STATE(701),
    CART_UPDATE(702),
    SHOW_CART(703),
    HIDE_CART(704);

    companion object {
        fun fromCode(code: Int): CartAction? = entries.firstOrNull { it.code == code }
        fun isSupported(code: Int): Boolean = fromCode(code) != null
    }
}

/** A toast as the room's view models build it. */
typealias ToastSpec = ToastBuilder

/** The app's toast and page front as the room's view models reach it. */
typealias UiHost = ToastPresenter

/** Closes the page on top (the room, when the viewer leaves it). */
fun ToastPresenter.finishPage() = back()
