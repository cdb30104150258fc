package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The extra of a room's gift message ([DecodeRecordJob]): the gift that was sent. */
@Serializable
data class GiftExtra(@SerialName("gift_info") val giftInfo: Info = Info()) {
    /** Which gift and how many; a magic gift ([magic] above 0) shows the gift it reveals, [revealedId]. */
    @Serializable
    data class Info(
        @SerialName("gift_id") val giftId: Int = 0,
        val num: Int = 1,
        val magic: Int = 0,
        @SerialName("revealed_id") val revealedId: Int = 0,
        val combo: Int = 0,
    )
}
