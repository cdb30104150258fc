/*
 * Holds one battle session as Compose snapshot state: the mode, phase, layout, pending result
 * animation, timer text and a list of participant entries. Derived views filter that list by role
 * or result and recompute when an entry is replaced. The suspending updates take the shared mutex
 * and swap whole entries for copies, so snapshot readers see each change and concurrent updates do
 * not interleave. Result animations use an image in the anonymous layout and SVGA otherwise.
 */
package unnamed

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The battle session under the name the co-host tile (SwitchLambda2) reads it by. */
typealias StepStore = BattleInfo

class BattleInfo(
    mode: BattleMode,
    phase: MatchPhase,
    layout: BattleLayout,
    val id: String,
) {
    /**
     * Only the suspending list updates take this lock; the plain setters below write their state
     * without it.
     */
    val mutex = Mutex()

    val mode      = mutableStateOf(mode)
    val phase     = mutableStateOf(phase)
    val layout    = mutableStateOf(layout)
    val result = mutableStateOf<AnimationReq?>(null)
    val text = mutableStateOf("00:00")

    val steps: SnapshotStateList<BattleTexture> = mutableStateListOf()
    /**
     * This is the same list object as steps, so writes through items are what the derived views
     * observe.
     */
    val items: SnapshotStateList<BattleTexture> = steps

    val anchor  by derivedStateOf { steps.find { it.role == BattleRole.ANCHOR } }
    val audience     by derivedStateOf { steps.filter { it.role == BattleRole.AUDIENCE } }
    val guests  by derivedStateOf { steps.filter { it.role == BattleRole.GUESTS } }
    val spectators      by derivedStateOf { steps.filter { it.role == BattleRole.SPECTATORS } }
    val pkWinners   by derivedStateOf { steps.filter { it.result == ResultType.WIN } }
    val losers by derivedStateOf { steps.filter { it.result == ResultType.LOSS } }
    val pkDrawPlayers   by derivedStateOf { steps.filter { it.result == ResultType.DRAW } }
    val onstagePlayers  by derivedStateOf { steps.filter { it.role == BattleRole.ONSTAGE } }
    /**
     * find yields only the first entry with role APPLY, or null when there is none.
     */
    val applyPlayers   by derivedStateOf { steps.find { it.role == BattleRole.APPLY } }

    val selectedIndex = mutableIntStateOf(0)
    val stepCount = mutableIntStateOf(0)

    // Ranks entries that have any score; entries without score get rank 0.
    suspend fun updateStepTimes() {
        mutex.withLock {
            // Only entries with a score or bonus are ranked, by score and then bonus, both
            // descending, with positions starting at 1. For example, A with score 10, B with score
            // 10 and bonus 5, and C with neither give B rank 1, A rank 2 and C rank 0. Equal
            // entries get distinct ranks in list order.
            val filtered = items.filter { it.score != 0L || it.bonus != 0L }
            val ranked = filtered.sortedWith(
                comparator = compareByDescending<BattleTexture> { it.score }.thenByDescending { it.bonus }
            )
                .withIndex().associate { (i, item) -> item.id to i + 1 }
            // If two entries share an id, associate keeps the later position, so both entries get
            // that rank.
            for (i in items.indices) {
                val old = items[i]
                items[i] = old.copy(
                    rank = if (old.score != 0L || old.bonus != 0L)
                        ranked[old.id] ?: 0 else 0
                )
            }
        }
    }

    suspend fun setFlag(id: String, flag: Boolean) {
        mutex.withLock {
            // An unknown id leaves the list untouched.
            val i = items.indexOfFirst { it.id == id }
            if (i >= 0) items[i] = items[i].copy(isLinkMicEnabled = flag)
        }
    }

    fun currentMode(): BattleMode = mode.value

    /** The mode as the bottom buttons read it (BattleBottomButtons). */
    fun battleMode(): BattleMode = currentMode()

    /**
     * LINK ends the session in LINK mode and leads to PK otherwise; END, IDLE and any other phase
     * fall back to IDLE.
     */
    fun nextPhase(ch: MatchPhase): MatchPhase {
        return when(ch) {
            MatchPhase.LINK -> if (currentMode() == BattleMode.LINK) MatchPhase.IDLE else MatchPhase.PK
            MatchPhase.PK -> MatchPhase.SHOW
            MatchPhase.SHOW -> MatchPhase.END
            else -> MatchPhase.IDLE
        }
    }

    fun currentLayout(): BattleLayout = layout.value

    fun setResult(result: ResultType?) {
        when (result) {
            null -> this.result.value = null
            // In the anonymous layout a draw leaves the previous result in place rather than
            // clearing it.
            ResultType.DRAW -> if (currentLayout() != BattleLayout.ANONYMOUS) {
                this.result.value = AnimationReq(AnimationKind.SVGA, result)
            }
            ResultType.WIN, ResultType.LOSS, ResultType.WIN_STREAK -> this.result.value = when (currentLayout()) {
                BattleLayout.ANONYMOUS -> AnimationReq(AnimationKind.IMAGE, result)
                else -> AnimationReq(AnimationKind.SVGA, result)
            }
            // The start and the final results are not this setter's: MatchStore writes them.
            else -> Unit
        }
        val message = this.result.value.toString()
        // This logs the result after the call, even when no branch changed it.
        Loggers.debug("xxx") { message }
    }

    // The session as MatchStore reads it: the same states under its names.
    val modeState get() = mode
    val phaseState get() = phase
    val resultState get() = result
    val selfUserId: String get() = id
    val battleTextures: SnapshotStateList<BattleTexture> get() = steps
    val rankList: List<BattleTexture> get() = steps
    val selfCounter = mutableIntStateOf(0)
    val opponentCounter = mutableIntStateOf(0)
    /**
     * Every entry other than the session's own id counts toward the opponent, whatever its role.
     * Self at 30 against others at 10 and 5 gives 30 to 15.
     */
    val selfScore = derivedStateOf { steps.filter { it.id == id }.sumOf { it.score } }
    val opponentScore = derivedStateOf { steps.filter { it.id != id }.sumOf { it.score } }

    fun mode(): BattleMode = currentMode()

    /** Plays [type] (the start, or a final result) the way the layout shows results. */
    fun showResult(type: ResultType) {
        // Unlike setResult, this accepts every type, including a draw in the anonymous layout.
        result.value = AnimationReq(if (currentLayout() == BattleLayout.ANONYMOUS) AnimationKind.IMAGE else AnimationKind.SVGA, type)
    }

    suspend fun updateRanking() = updateStepTimes()

    /** A host muted ([muted]) or unmuted by the battle: its tile's microphone goes off or on. */
    suspend fun onChatMessage(uid: String, muted: Boolean) = setFlag(uid, !muted)

    suspend fun updateList(id: String, list: List<RawSnapshot>) {
        mutex.withLock {
            val i = items.indexOfFirst { it.id == id }
            // The carts are rebuilt from the snapshots; an unknown id is ignored.
            if (i >= 0) items[i] = items[i].copy(carts = list.map { it.toCart() }.toStableList())
        }
    }
}
