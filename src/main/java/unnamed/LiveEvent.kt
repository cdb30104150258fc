package unnamed

/**
 * A gift bullet at the side of a room (RoomAction.SendSideGiftBullet): who sent ([senderId], [nickname], [avatar], [levelUrl])
 * which gift ([giftId], [giftName], its picture [giftThumb], [giftType]), how many at once ([count]) at what [price],
 * the [combo] it reached and the send's [logId]. A bullet slot (SlotDispatcher, GiftBulletState) reads it under its
 * own names: the sender's id is the user (a slot compares it with the room's own user's id), the count the amount, the
 * price the multiplier and the combo the timeout.
 */
data class LiveEvent(
    val giftId: Int,
    val senderId: String,
    val nickname: String,
    val avatar: String,
    val giftName: String,
    val giftThumb: String,
    val count: Int,
    val levelUrl: String,
    val giftType: Int,
    val price: Int,
    val combo: Int,
    val logId: Long,
) {
    val userId: String get() = senderId
    val amount: Int get() = count

    fun userId(): String = senderId
    fun amount(): Int = count
    fun nickname(): String = nickname
    fun subtitle(): String = giftName
    fun content(): String = giftThumb
    fun extra(): String = avatar
    fun badgeCount(): Int = giftType
    fun count(): Int = count
    fun multiplier(): Int = price
    fun timeout(): Int = combo
}
