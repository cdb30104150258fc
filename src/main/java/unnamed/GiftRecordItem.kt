package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One gift record of the account (recharge/get_gift_log): [type] 1 a gift it sent, 2 one it received; the other
 * side's [avatarUrl] and name ([title]), the gift ([subtitle], [imageUrl]), the diamonds ([amount]) and the time.
 */
@Serializable
data class GiftRecordItem(
    val type: Int = 0,
    @SerialName("avatar") val avatarUrl: String = "",
    @SerialName("nickname") val title: String = "",
    @SerialName("gift_name") val subtitle: String = "",
    @SerialName("gift_num") val giftNum: Int = 0,
    @SerialName("coin") val amount: String = "",
    @SerialName("created_at") val date: String = "",
    @SerialName("gift_url") val imageUrl: String = "",
)

/** GiftLogLoader's name for a gift record. */
typealias GiftLog = GiftRecordItem

/** The two gift record pages: what the account sent, and what it received ([value] the records' type). */
enum class GiftRecordTab(val value: Int) { SEND(1), RECEIVED(2) }
