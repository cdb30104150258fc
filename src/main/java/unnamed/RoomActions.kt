package unnamed

/* What a room page hands its view model (BaseViewModel.handleAction) besides chat lines. */

/** Clears the room's cached state (the room's own; settings' cache clearing is [ClearCacheAction]). */
object ClearRoomCacheAction : Action

/** Drops the gift queue and shows the popup again. */
object ClearQueueAction : Action

/** A gift left the bag: [giftId], [count] of it. */
class UpdateGiftsAction(private val giftId: Int, private val count: Int) : Action {
    fun giftId() = giftId
    fun count() = count
}

/** Shows (true) or hides the room's share sheet. */
class BackStackEvent(private val value: Boolean) : Action {
    fun value() = value
}

object DismissAction : Action
object ResetRoomAction : Action
object ShareRoomAction : Action

/** The viewer's own figures were loaded. */
object ResetStatsAction : Action

class UnknownAction : Action

/** Sends a gift ([request]) from the gift box. */
class ActionData(private val request: GiftSendRequest) : Action {
    fun request() = request
}

/** A gift to send: which gift at what price, how many, from the bag or bought, and to whom (none: the anchor). */
class GiftSendRequest(private val gift: SendGiftItem, private val targets: List<String>) {
    fun gift() = gift
    fun targets() = targets
}

class SendGiftItem(private val id: Int, private val count: Int, private val price: Int, private val fromBag: Boolean) {
    fun id() = id
    fun count() = count
    fun price() = price
    fun fromBag() = fromBag
}

/** The gift sent last, which a combo sends again. */
typealias SelectedItem = GiftSendRequest

/** The fields of a SEND_GIFT message: the gift, how many, bought ("1") or from the bag ("2"), and to whom. */
class SendGiftCmd(private val target: GiftSendRequest, private val mark: String, private val to: String) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> = mapOf(
        "gift_id" to target.gift().id().toString(),
        "gift_num" to target.gift().count().toString(),
        "mark" to mark,
        "to_uid" to to,
    )
}

/* What the view model tells its page (ShareState.send). */
class ShowPopupEvent
class GiftsNeedUpdateEvent(val giftId: Int, val count: Int)
