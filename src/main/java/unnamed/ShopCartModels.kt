package unnamed

import kotlinx.serialization.Serializable

/** A room's point shop (live_room/get_score_shop_info, ScoreShopRepository): a positive [show] means the room has one. */
@Serializable
data class FanIntegralData(val show: Int = 0)

/**
 * The point shop cart's message in a room (its JSON, jsonDecodeCoroutine4): how many goods it holds ([count]), the
 * one shown ([title], [id], [code]) and its [label].
 */
@Serializable
data class CartExtra(
    val count: Int = 0,
    val title: String = "",
    val id: String = "",
    val code: String = "",
    val label: String = "",
)
