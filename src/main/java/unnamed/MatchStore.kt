/*
 * Holds the state of one battle session as Compose state and turns incoming mode, phase, score and
 * counter updates into changes to it. Session creation and clearing run on the main dispatcher
 * through the lambda and task objects. The store then sets the result animation, mode, phase and
 * layout on whatever session exists. startSession also resets the event queue state and merges the
 * player list into the session's textures. handleEvent also chooses the result animation at SHOW.
 * The one-line methods near the end only forward to these methods under other names.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MatchStore() {
    var callback: ResultCallback? = null
    var selfUserId: String = ""
    val isBusy = mutableStateOf(false)
    val eventQueue = EventQueue()
    val queueState = QueueState()

    // 会话信息
    val matchState = mutableStateOf<BattleInfo?>(null)

    /**
     * Returns null when no session is set. Every update method below goes through it, so each of
     * them does nothing while no session exists.
     */
    fun getSession() = matchState.value

    /** The battle under way, as the video anchor's root keys its navigation on it. */
    val stepStore: BattleInfo? get() = matchState.value

    suspend fun clearSession() {
        // The refresh task runs while the session is still set. Only after it finishes is the
        // state nulled.
        withContext(Dispatchers.Main.immediate) { RefreshTask(this@MatchStore).invoke() }
        matchState.value = null
    }

    fun setModeFromCode(code: Int) {
        getSession()?.modeState?.value = BattleMode.fromCode(code)
    }

    suspend fun onChatMessage(match: String, isMyself: Boolean) {
        getSession()?.onChatMessage(match, isMyself)
    }

    suspend fun handleEvent(event: EventData2) {
        val mode = BattleMode.fromCode(event.modeCode)
        val phase = MatchPhase.fromCode(event.phaseCode)
        // Only these four phases create or refresh a session. Any other phase drops the session
        // and returns early, so mode and phase are not written in that case.
        when (phase) {
            MatchPhase.LINK, MatchPhase.PK, MatchPhase.SHOW, MatchPhase.CHATTING -> {
                withContext(
                    Dispatchers.Main.immediate,
                    StartSessionLambda(this@MatchStore, event, phase, null)
                )
            }

            else -> {
                matchState.value = null
                return
            }
        }
        // 更新挑战成功和比赛中状态
        if (phase == MatchPhase.PK) getSession()?.showResult(ResultType.BEGIN)

        // 更新结算状态
        if (phase == MatchPhase.SHOW) {
            val session = getSession()
            if (session != null) {
                val opponentScore = session.opponentScore
                val selfScore = session.selfScore
                val resultState = session.resultState
                val rankList = session.rankList
                // 根据模式决定结算动画
                when (session.mode()) {
                    // These modes have no result animation, so resultState keeps its previous
                    // value.
                    BattleMode.NONE, BattleMode.LINK -> {
                    }

                    BattleMode.RANDOM_SINGLE_PLAYER, BattleMode.TEAM -> {
                        // Compares the two totals. For example, self 3 against opponent 5 gives
                        // defeat, 5 against 3 gives winner, and 4 against 4 gives tie.
                        resultState.value =
                            if (selfScore.value < opponentScore.value) AnimationState(AnimationKind.SVGA, ResultType.RESULT_DEFEAT)
                            else if (selfScore.value > opponentScore.value) AnimationState(
                                AnimationKind.SVGA,
                                ResultType.RESULT_WINNER
                            )
                            else AnimationState(AnimationKind.SVGA, ResultType.RESULT_TIE)
                    }

                    BattleMode.RANDOM_MULTI_PLAYER, BattleMode.CONVERTED_TO_MULTI -> {
                        // Rank 1 for this user means winner. Otherwise, any non-zero rank in the
                        // list means defeat, including when this user is missing from it. An empty
                        // list, or one where every rank is 0, gives tie.
                        val mine = rankList.firstOrNull { it.userId == session.selfUserId }
                        val result = if (mine?.rank == 1) AnimationState(AnimationKind.SVGA, ResultType.RESULT_WINNER)
                        else if (rankList.isNotEmpty() && rankList.any { it.rank != 0 }) AnimationState(
                            AnimationKind.SVGA,
                            ResultType.RESULT_DEFEAT
                        )
                        else AnimationState(AnimationKind.SVGA, ResultType.RESULT_TIE)
                        resultState.value = result
                    }
                }
            }
        }

        // 更新会话状态
        getSession()?.let {
            it.modeState.value = mode
            it.phaseState.value = phase
        }

    }

    fun updateCounter(count: Int, userId: String) {
        getSession()?.let {
            // Only an exact match with the session's own user id updates the self counter. Every
            // other id, whoever it is, writes the single opponent counter.
            if (userId == it.selfUserId) {
                it.selfCounter.intValue = count
            } else {
                it.opponentCounter.intValue = count
            }
        }
    }

    suspend fun startSession(info: MatchInfo) {
        // With fewer than two players the call returns before clearing queues or touching the
        // session.
        if (info.players.size <= 1) return
        // 新会话开始前清空队列状态
        queueState.pendingEvents.clear()
        queueState.handledEvents.clear()
        val mode = BattleMode.fromCode(info.modeCode)
        val phase = MatchPhase.fromCode(info.phaseCode)
        // If no layout's v matches the code, the layout falls back to NORMAL.
        val layout = BattleLayout.entries.firstOrNull { it.v == info.layoutCode } ?: BattleLayout.NORMAL
        when (phase) {
            MatchPhase.LINK, MatchPhase.PK, MatchPhase.SHOW -> {
                withContext(
                    Dispatchers.Main.immediate,
                    InitSessionLambda(this@MatchStore, info, phase, null)
                )
            }

            // These phases create nothing here. An existing session still gets its mode, phase and
            // layout updated below.
            MatchPhase.IDLE, MatchPhase.CHATTING -> {
            }

            MatchPhase.END, MatchPhase.TERMINATED -> {
                withContext(
                    Dispatchers.Main.immediate,
                    { clearStateCoroutine() }
                )
            }
        }
        // 更新挑战成功和比赛中状态
        if (phase == MatchPhase.PK) getSession()?.showResult(ResultType.BEGIN)
        // 更新会话状态
        getSession()?.let { it.modeState.value = mode; it.phaseState.value = phase; it.layout.value = layout }

        getSession()?.let {
            val list = info.players
            val textures = it.battleTextures
            // Drops the textures the remover selects for this player list before the merge below.
            textures.removeIf(ConditionalRemover(PlayerListHolder(list, 0), 4))

            // A player already present keeps its slot and is merged in place. A new player is
            // appended. If the list repeats a user id, the later entry merges into the one added
            // first.
            list.forEach { player ->
                val index = textures.indexOfFirst { it.userId == player.userId }
                if (index >= 0) {
                    textures[index] = textures[index].mergeWith(player)
                } else {
                    textures.add(PlayerFactory.create(player))
                }
            }
        }

    }

    /**
     * An unknown userId changes nothing. A known one gets its entry replaced by a copy with the
     * new score and the current time.
     */
    suspend fun updateUserScore(userId: String, score: Long) {
        getSession()?.let {
            val textures = it.battleTextures
            val index = textures.indexOfFirst { it.userId == userId }
            if (index >= 0) {
                textures[index] = textures[index].copy(
                    score = score,
                    lastUpdateTime = System.currentTimeMillis()
                )
                // Ranking is recomputed only in the two multi-player modes.
                if (it.mode() == BattleMode.CONVERTED_TO_MULTI || it.mode() == BattleMode.RANDOM_MULTI_PLAYER) {
                    it.updateRanking()
                }
            }
        }
    }

    /** The anchor's co-host links and multi-PK: the invitations dismissed and shown, and where the link stands. */
    val pendingUpdates = LinkUpdates()

    fun updateMode(mode: Int) = setModeFromCode(mode)

    /** A stage of the battle (its mode and phase) as the anchor's PK handler names it. */
    suspend fun updateBattle(event: EventData2) = handleEvent(event)

    fun updateExp(level: Int, userId: String) = updateCounter(level, userId)

    /** A new layout of the battle starts its session as the audience's PK handler does. */
    suspend fun updateLayout(layout: PkLayout) = startSession(layout)

    suspend fun setHostMuted(userId: String, muted: Boolean) = onChatMessage(userId, muted)

    fun currentPanel() = getSession()
}
