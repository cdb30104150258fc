/*
 * Handles a received gift message by logging sender, receiver and gift ids, loading the stored
 * gift and the revealed gift from the database, and then playing the effect, broadcasting the gift
 * and playing the animation in that order.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 收到赠送消息并触发动画与特效
 */
internal suspend fun GiftAnimationHandler.giftReceived(
    parsed: DecodedHolder<GiftExtra>,
    gift: GiftExtra
) {
    val info = parsed.sender
    val user = parsed.receiver
    val giftData = gift.giftInfo
    val magic = giftData.magic
    val giftId = giftData.giftId
    // 魔法礼物使用揭晓后的礼物 id
    val revealedId = if (magic > 0) giftData.revealedId else giftId
    val giftNum = giftData.num
    val message =
        "GiftReceived: giftId=$giftId, num=$giftNum, sender=${info.nickname}(${info.userId}), receiver=${user.userId}, magic=$magic, revealedId=$revealedId"
    val log = AppLog.instance
    log.setTag("GiftMessageHandler")
    log.debug(message)
    val storedGift = performSuspending(
        (database.giftDao() as GiftDaoImpl).db,
        true,
        false,
        GiftDaoQuery(gift.giftInfo.giftId, 3)
    )
    // storedGift drives the effect and revealedGift drives the animation, so a magic gift's effect
    // uses the original id while its animation uses the revealed one.
    val revealedGift = database.giftDao().findGift(revealedId)
    playGiftEffect(info, gift, storedGift, parsed.timestamp)
    // Only the broadcast is switched to the main dispatcher; the effect and the animation run in
    // the caller's context.
    withContext(Dispatchers.Main) {
        giftBroadcast(gift, info, user)
    }
    playAnimation(info, parsed.content, gift, revealedGift)
}
