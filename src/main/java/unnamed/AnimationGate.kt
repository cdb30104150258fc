package unnamed

/**
 * What AnimationPlayContinuation asks to play an animation: false when it is not played. The first commit names it
 * AnimationState, as it does the PK result that BattleInfo builds (a data class of a kind and a target); this smaller
 * group of callers takes this second name.
 */
interface AnimationGate {
    suspend fun play(animationId: Int): Boolean
}
