package unnamed

/** One received gift as its record row shows it: who sent it, the line under the name, the gift and how many. */
data class ReceivedGift(
    val senderAvatar: String,
    val senderName: String,
    val subtitle: String,
    val giftName: String,
    val giftCount: Int,
    val giftImage: String,
)
