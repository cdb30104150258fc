package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One gift slot of the anchor's wish list as the wish setting page edits it: the gift ([giftId], its [name] and
 * picture [imageUrl]) and how many are wished ([count]); an empty slot is [DEFAULT] (gift 0), which is not sent.
 */
@Serializable
data class WishItem2(val giftId: Int = 0, val name: String = "", val imageUrl: String = "", val count: Int = 0) {
    /** Tells the page's rows apart. */
    @Transient @JvmField val key: String = giftId.toString()

    companion object {
        val DEFAULT = WishItem2()
    }
}
