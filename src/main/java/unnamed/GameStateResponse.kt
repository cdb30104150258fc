package unnamed

import kotlinx.serialization.Serializable

/**
 * The monster game's state (`activity/give2_state`): the round's gifts with their caps and counts, how many rounds
 * are [remaining] (none: no round runs), the [countdown] of the current one and the round's [totalLimit].
 */
@Serializable
data class GameStateResponse(
    val gifts: List<GameGift> = emptyList(),
    val remaining: Int = 0,
    val countdown: GameCountdown = GameCountdown(),
    val totalLimit: Int = 0,
) {
    /** One gift of the round: its id, its cap ([maxLimit], 0 for none) and how many were given ([used]). */
    @Serializable
    data class GameGift(val giftId: Int = 0, val maxLimit: Int = 0, val used: Int = 0)

    /** The seconds left in the round. */
    @Serializable
    data class GameCountdown(val seconds: Int = 0)
}
