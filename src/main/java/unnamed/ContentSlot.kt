package unnamed

/**
 * A card of the nobility pages as its composables read it: the vehicle's [imageUrl] and [title]; the nobility
 * card's [level], [title], [status] (1 = held) and the [amount] still to recharge to reach it.
 */
data class ContentSlot(
    val title: String = "",
    val imageUrl: String = "",
    val level: Int = 0,
    val status: Int = 0,
    val amount: Int = 0,
)
