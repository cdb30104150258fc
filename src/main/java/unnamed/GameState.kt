package unnamed

/**
 * The monster game's round as MonsterGameManager keeps it: whether a round is [active], its [phase], the seconds
 * left ([timeLeft]), the animation the indicator plays ([video]), and the round's caps: [totalLimit] over all gifts,
 * [giftLimits] per gift id (0 means none), with [giftCounts] the gifts given so far per gift id.
 */
data class GameState(
    val active: Boolean = false,
    val phase: GamePhase = GamePhase.IDLE,
    val timeLeft: Int = 0,
    val info: LuckyFlyConfig? = null,
    val totalLimit: Int = 0,
    val giftLimits: Map<Int, Int> = emptyMap(),
    val giftCounts: Map<Int, Int> = emptyMap(),
    val roundId: Int = 0,
    val selections: List<Int> = emptyList(),
) {
    /** The animation the game plays now. */
    val video: LuckyFlyConfig? get() = info
}

/** Where the monster game's round stands: no round yet, gifts count ([BETTING]), locked, the result shown. */
enum class GamePhase { IDLE, BETTING, LOCKED, REVEAL_RESULT }
