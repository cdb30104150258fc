package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * [MatchStore.handleEvent]'s step on the main thread for a phase that keeps a session: a battle event that
 * arrives with no session open starts one (mode, phase and the self user from the event and the store).
 */
class StartSessionLambda(
    private val store: MatchStore,
    private val event: EventData2,
    private val phase: MatchPhase,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.isBusy.value = true
        if (store.matchState.value == null) {
            store.matchState.value = BattleInfo(BattleMode.fromCode(event.modeCode), phase, BattleLayout.NORMAL, store.selfUserId)
        }
    }
}

/** [MatchStore.startSession]'s step on the main thread for a battle that is linking, fighting or showing results ([info]'s players then fill the new session). */
class InitSessionLambda(
    private val store: MatchStore,
    private val info: MatchInfo,
    private val phase: MatchPhase,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The store is busy with a battle from here until its session is cleared.
        store.isBusy.value = true
        if (store.matchState.value == null) {
            store.matchState.value = BattleInfo(BattleMode.fromCode(info.modeCode), phase, BattleLayout.NORMAL, store.selfUserId)
        }
    }
}

/** A battle player's tile made from the layout message's entry. */
object PlayerFactory {
    fun create(player: MatchEntry): BattleTexture = BattleTexture(id = player.userId, score = player.score)
}

/** The test that drops a tile whose player is no longer in [players]; [kind] tells which caller made it. */
class PlayerListHolder(private val players: List<MatchEntry>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(tile: Any?): Any? = players.none { it.userId == (tile as BattleTexture).userId }
}
