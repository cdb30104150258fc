/*
 * Decodes JSON game messages by event code and turns each into an update of the manager's shared
 * state: phase, round, active ids, records or the reveal animation. dispatch maps a code to its
 * event type and calls one handler for it. Every handler decodes on Dispatchers.Default and
 * returns early when the response data is null. When decoding fails, the handler logs the cause
 * and then passes it with the code to errorSender. Handlers read the current state with getState
 * and write back a copy, so fields they do not name keep their values.
 */
package unnamed

import atom.core.database.PlatformDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Handles game events (RESULT, COUNT_DOWN, LOCK, BETTING, RECORDS)
class GameEventHandler(
    private val manager: MonsterGameManager,
    private val database: PlatformDatabase,
    private val repository: AnimationDownloader,
    private val json: JsonHolder,
    private val errorSender: suspend (ErrorResult2) -> Unit
) : MessageHandler() {

    /**
     * Answers only whether the code is supported; dispatch still looks the code up itself and
     * returns with no effect if no entry's code matches.
     */
    override fun canHandle(code: Int): Boolean {
        return MonsterEventType.isSupported(code)
    }

    /**
     * Hands out the same suspend callback given to the constructor, so other code can report
     * errors through it too.
     */
    fun getErrorSender(): suspend (ErrorResult2) -> Unit = errorSender

    override suspend fun dispatch(code: Int, data: String) {
        val eventType = MonsterEventType.entries.find { it.code == code } ?: return

        when (eventType) {
            MonsterEventType.RESULT -> handleResult(code, data)
            MonsterEventType.COUNT_DOWN -> handleCountDown(code, data)
            MonsterEventType.LOCK -> handleLock(code, data)
            MonsterEventType.BETTING -> handleBetting(code, data)
            MonsterEventType.RECORDS -> handleRecords(code, data)
        }
    }

    private suspend fun handleBetting(code: Int, data: String) {
        runCatching {
            withContext(Dispatchers.Default) { json.decode<ApiResponse<BettingResponse>>(data) }
        }.onFailure {
            LogHolder.tag("")
            LogHolder.errorCause(it)
        }.onSuccess { response ->
            val body = response.data ?: return@onSuccess
            // ids is a comma-separated list, so "7,12" becomes ["7", "12"]; the tokens are added
            // to activeIds alongside any already there.
            val token = body.ids.split(",").toList()

            manager.activeIds += token

            // Opens the round for bets and shows the detecting video, keeping roundId and
            // selections as they were.
            manager.setState(
                manager.getState().copy(
                    active = true,
                    phase = GamePhase.BETTING,
                    info = MonsterGameManager.detectingVideo
                )
            )
        }.onFailure { errorSender(ErrorResult2(code, it)) }
    }

    private suspend fun handleCountDown(code: Int, data: String) {
        runCatching {
            withContext(Dispatchers.Default) { json.decode<ApiResponse<CountDownResponse>>(data) }
        }.onFailure {
            LogHolder.tag("")
            LogHolder.errorCause(it)
        }.onSuccess { response ->
            val body = response.data ?: return@onSuccess
            val gameState = manager.getState()
            // Only a new round id resets the round: selections are cleared and the phase comes
            // from secondsLeft, so a round first seen with 1 or fewer seconds left starts LOCKED;
            // repeated messages for the same round leave the phase alone.
            if (gameState.roundId != body.roundId) {
                val phase = if (body.secondsLeft <= 1) {
                    GamePhase.LOCKED
                } else {
                    GamePhase.BETTING
                }

                manager.setState(
                    manager.getState().copy(
                        active = true,
                        roundId = body.roundId,
                        phase = phase,
                        selections = emptyList(),
                    )
                )
            }

            // toFloat keeps the division fractional, so 15 of 30 seconds gives 0.5; the scale is
            // set on every countdown, including repeats for the current round.
            val scale = body.remainingTime.toFloat() / body.totalTime

            manager.scaleState.setFloatValue(
                if (scale == 0f) {
                    1f
                } else {
                    scale
                }
            )
        }.onFailure { errorSender(ErrorResult2(code, it)) }
    }

    private suspend fun handleLock(code: Int, data: String) {
        runCatching {
            withContext(Dispatchers.Default) { json.decode<ApiResponse<BettingResponse>>(data) }
        }.onFailure {
            LogHolder.tag("")
            LogHolder.errorCause(it)
        }.onSuccess { response ->
            val body = response.data ?: return@onSuccess
            // Parsed the same way as betting; the lock differs only in setting phase LOCKED and
            // the mining video.
            val token = body.ids.split(",").toList()

            manager.activeIds += token

            manager.setState(
                manager.getState().copy(
                    active = true,
                    phase = GamePhase.LOCKED,
                    info = MonsterGameManager.miningVideo
                )
            )
        }.onFailure { errorSender(ErrorResult2(code, it)) }
    }

    private suspend fun handleRecords(code: Int, data: String) {
        runCatching {
            withContext(Dispatchers.Default) { json.decode<ApiResponse<MonsterRecordList>>(data) }
        }.onFailure {
            LogHolder.tag("")
            LogHolder.errorCause(it)
        }.onSuccess { response ->
            val body = response.data ?: return@onSuccess
            // Passes the decoded record list to the manager without changing it.
            manager.saveRecords(body.records)
        }.onFailure { errorSender(ErrorResult2(code, it)) }
    }

    private suspend fun handleResult(code: Int, data: String) {
        runCatching {
            withContext(Dispatchers.Default) { json.decode<ApiResponse<MonsterRoundResult>>(data) }
        }.onFailure {
            LogHolder.tag("")
            LogHolder.errorCause(it)
        }.onSuccess { response ->
            val body = response.data ?: return@onSuccess
            // The reveal needs a round stored locally under this id; without one the message
            // changes nothing.
            val roundResult = database.roundDao().loadRound(body.roundId)

            if (roundResult != null) {
                val itemId = roundResult.round.itemId
                // The round's itemId selects the animation; if none loads, the state stays as it
                // was.
                val infoAnimation = repository.loadAnimation(itemId)

                if (infoAnimation != null) {
                    // The reveal plays once, on a copy, so the stored animation is not modified.
                    val revealInfo = infoAnimation.copy(repeatCount = 1)
                    manager.setState(
                        manager.getState().copy(
                            active = true,
                            phase = GamePhase.REVEAL_RESULT,
                            info = revealInfo
                        )
                    )
                }
            }
        }.onFailure { errorSender(ErrorResult2(code, it)) }
    }
}

/** The room game handler under the name the anchor's view model registers it by. */
typealias MonsterHandler = GameEventHandler
