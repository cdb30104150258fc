package unnamed

import atom.core.database.PlatformDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The room's gift messages (SEND_GIFT, SEND_GIFT_FOR_PARTY): each gift that arrives ([giftReceived]) shows as a side
 * gift bullet with its combo, reaches the gift listeners, puts its line on the chat list and, where the gift has an
 * animation (an animation is kept under its gift's id), goes to the animation queue.
 */
class GiftAnimationHandler(
    val source: JsonHolder,
    val host: ChatContext,
    val sink: MessageRepository,
    val database: PlatformDatabase,
    val store: RoomStore,
    val bridge: GiftBoxManager,
    val action: (Action) -> Unit,
    private val errorHandler: suspend (ErrorResult2) -> Unit,
) : MessageHandler() {
    override fun canHandle(type: Int): Boolean =
        type == MessageType.SEND_GIFT.code || type == MessageType.SEND_GIFT_FOR_PARTY.code

    override suspend fun dispatch(type: Int, message: String) {
        val result = runCatching { withContext(Dispatchers.Default) { DecodeRecordJob(source, message).invoke(this) } }
        result.exceptionOrNull()?.let { errorHandler(ErrorResult2(type, it)) }
        val parsed = result.getOrNull() ?: return
        giftReceived(parsed, parsed.extra ?: return)
    }

    /** The side gift bullet: who sent how many of which gift, at its price, with its combo. */
    suspend fun playGiftEffect(sender: ChatUser, gift: GiftExtra, stored: GiftCountResult?, timestamp: Long) {
        val info = gift.giftInfo
        sink.handleEvent(
            RoomAction.SendSideGiftBullet(
                sender,
                GiftModel.GiftPayload(info.giftId, stored?.name ?: "", info.num, 0, info.combo),
                stored?.thumbUrl ?: "",
                stored?.price ?: 0,
                timestamp,
            ),
        )
    }

    /** Tells the gift's listeners (the room's progress trackers) which gift arrived and how many. */
    suspend fun giftBroadcast(gift: GiftExtra, sender: ChatUser, receiver: ChatUser) {
        sink.handleEvent(RoomAction.OnGiftReceived(gift.giftInfo.giftId, gift.giftInfo.num))
    }

    /** The gift's chat line ([content]) and, for a gift that is stored, its animation. */
    suspend fun playAnimation(sender: ChatUser, content: String, gift: GiftExtra, revealed: GiftRow?) {
        if (content.isNotEmpty()) sink.handleEvent(RoomAction.AddToChatList(content))
        if (revealed != null) sink.handleEvent(RoomAction.PlayAnimation(revealed.id))
    }
}
