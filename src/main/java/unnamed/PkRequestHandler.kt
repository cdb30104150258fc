/*
 * Turns PK battle message codes and their JSON payloads into updates for the match store, the
 * audio controller, an optional invitation listener and on-screen toasts. A code reaches this
 * class through canHandle and then dispatch, which maps it to a BattleAction and runs either an
 * inline branch or one of the named suspend methods. Nearly every path decodes the payload on
 * Dispatchers.Default inside runCatching, then logs any failure, applies the decoded data, and
 * finally passes the failure to the injected error handler. The match store's pendingUpdates
 * object holds state shared across branches: its dismissedIds and visibleIds collections and its
 * link state, which several branches clear or reset.
 */
package unnamed

import com.obnolia.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * Every collaborator is passed in through the constructor; battleListener defaults to null, and
 * while it is null, decoded invitations and link resets are dropped without any error.
 */
class PkRequestHandler(
    private val pkController: MatchStore,
    private val playerListManager: AudioController,
    private val battleListener: ShareState? = null,
    private val session: ChatContext,
    private val scope: JsonHolder,
    private val errorHandler: suspend (ErrorResult2) -> Unit,
) : MessageHandler() {

    /**
     * The check delegates entirely to BattleAction.containsCode, so a code is accepted exactly
     * when the BattleAction table knows it, and dispatch then resolves that same code again.
     */
    override fun canHandle(code: Int): Boolean {
        return BattleAction.containsCode(code)
    }

    /**
     * The branches in dispatch invoke the error callback through this getter, while the named
     * methods use the same getter, so both reach the one function given to the constructor.
     */
    fun getErrorHandler(): suspend (ErrorResult2) -> Unit = errorHandler

    /** 处理 PK 相关命令：按指令码分发到具体处理函数。 */
    override suspend fun dispatch(code: Int, payload: String) {
        // If fromCode finds no action, the method returns without logging or calling the error
        // handler, so an unknown code is dropped silently.
        val action = BattleAction.fromCode(code) ?: return
        when (action) {
                BattleAction.UPDATE_PK_LAYOUT -> updatePkLayout(code, payload)
                BattleAction.NOTIFY_LAYOUT_SWITCHED -> notifyLayoutSwitched(code, payload)
                BattleAction.UPDATE_PK_SCORE -> updatePkScore(code, payload)
                // Both the challenge start and the performance start go through startPkStage,
                // which decodes an EventData2 and stores it as the current battle.
                BattleAction.START_PK_STAGE, BattleAction.START_PERFORMANCE_STAGE -> startPkStage(code, payload)
                BattleAction.FINISH_BATTLE_PROCESS -> finishBattle(code, payload)
                // Unlike the other actions, termination ignores the payload and runs
                // unconditionally, so it works even when the payload is empty or malformed.
                BattleAction.TERMINATE_BATTLE_PROCESS -> terminateBattleProcess()
                BattleAction.MUTE_HOST -> muteHost(code, payload)
                BattleAction.UNMUTE_HOST -> unmuteHost(code, payload)
                BattleAction.UPDATE_TOP_SPENDERS -> updateTopSpenders(code, payload)
                BattleAction.UPDATE_PK_WIN_COMBO -> updatePkWinCombo(code, payload)
                BattleAction.PK_BONUS_TIME_TICK -> tickPkBonusTime(code, payload)
                BattleAction.NOTIFY_PK_BONUS_END -> notifyPkBonusEnd()
                BattleAction.PK_INVITATION -> {
                    val json = getScope()
                    // Parsing runs on Dispatchers.Default, and runCatching turns any thrown
                    // exception into a failed Result, so a bad payload never escapes dispatch as
                    // an exception.
                    val result = runCatching {
                        withContext(Dispatchers.Default) { json.fromJson<InvitationResponse>(payload) }
                    }
                    // Failures are handled twice in a fixed order: first logged here, and then,
                    // after the success block, reported to the error handler with the same code
                    // and throwable.
                    result.onFailure {
                        LoggerHolder.logger.setTag("")
                        LoggerHolder.logger.error(it)
                    }
                    result.onSuccess { response ->
                        battleListener?.onInvitation(response.data, InvitationType.PK)
                    }
                    // The error handler receives ErrorResult2(code, throwable), so the caller can
                    // tell which command failed; a payload for code X that does not parse reports
                    // X.
                    result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
                }
                BattleAction.REJECT_PK_INVITATION -> {
                    val json = getScope()
                    val result = runCatching {
                        withContext(Dispatchers.Default) { json.fromJson<InvitationResponse>(payload) }
                    }
                    result.onFailure {
                        LoggerHolder.logger.setTag("")
                        LoggerHolder.logger.error(it)
                    }
                    result.onSuccess { response ->
                        val toast = ToastMessage()
                        // The toast text is built from the nickname in the decoded data followed
                        // by a fixed rejection phrase; type 0 is set on every toast this class
                        // shows.
                        toast.text = response.data.nickname + "拒绝了您的PK邀请"
                        toast.type = 0
                        ToastPresenter.show(toast)
                    }
                    result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
                }
                BattleAction.ACCEPT_PK_INVITATION -> {
                    // Both collections are cleared before the payload is decoded, so they end up
                    // empty even when decoding fails and no toast appears.
                    pkController.pendingUpdates.dismissedIds.clear()
                    pkController.pendingUpdates.visibleIds.clear()
                    val json = getScope()
                    val result = runCatching {
                        withContext(Dispatchers.Default) { json.fromJson<InvitationResponse>(payload) }
                    }
                    result.onFailure {
                        LoggerHolder.logger.setTag("")
                        LoggerHolder.logger.error(it)
                    }
                    result.onSuccess {
                        val toast = ToastMessage()
                        toast.text = "同意了您的PK邀请"
                        toast.type = 0
                        ToastPresenter.show(toast)
                    }
                    result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
                }
                BattleAction.PK_LINK_INVITATION -> {
                    val json = getScope()
                    val result = runCatching {
                        withContext(Dispatchers.Default) { json.fromJson<InvitationResponse>(payload) }
                    }
                    result.onFailure {
                        LoggerHolder.logger.setTag("")
                        LoggerHolder.logger.error(it)
                    }
                    result.onSuccess { response ->
                        battleListener?.onInvitation(response.data, InvitationType.LINK)
                    }
                    result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
                }
                // For a rejected link invitation, the rejecting user is removed from dismissedIds
                // and a fixed toast is shown; nothing is sent to battleListener.
                BattleAction.REJECT_PK_LINK_INVITATION -> {
                    val json = getScope()
                    val result = runCatching {
                        withContext(Dispatchers.Default) { json.fromJson<InvitationResponse>(payload) }
                    }
                    result.onFailure {
                        LoggerHolder.logger.setTag("")
                        LoggerHolder.logger.error(it)
                    }
                    result.onSuccess { response ->
                        val userId = response.data.userId
                        // removeIf drops every matching entry, not just the first: with
                        // dismissedIds [7, 9, 9] and userId 9, the result is [7]; an id that is
                        // absent leaves the collection unchanged.
                        pkController.pendingUpdates.dismissedIds.removeIf { it == userId }
                        val toast = ToastMessage()
                        toast.text = "您的连线邀请被拒绝"
                        toast.type = 0
                        ToastPresenter.show(toast)
                    }
                    result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
                }
                BattleAction.ACCEPT_PK_LINK_INVITATION -> {
                    // The listener is reset before decoding, so the reset happens even when the
                    // payload turns out to be invalid.
                    battleListener?.reset()
                    val json = getScope()
                    val result = runCatching {
                        withContext(Dispatchers.Default) { json.fromJson<InvitationResponse>(payload) }
                    }
                    result.onFailure {
                        LoggerHolder.logger.setTag("")
                        LoggerHolder.logger.error(it)
                    }
                    result.onSuccess { response ->
                        val userId = response.data.userId
                        pkController.pendingUpdates.dismissedIds.removeIf { it == userId }
                        val toast = ToastMessage()
                        toast.text = "同意了您的PK连线邀请"
                        toast.type = 0
                        ToastPresenter.show(toast)
                    }
                    result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
                    // The link state is set to IDLE after both the success and failure callbacks
                    // have run, so accepting a link always leaves the state IDLE, whatever the
                    // payload was.
                    pkController.pendingUpdates.state.value = LinkState.IDLE
                }
                // These six actions are known codes, so canHandle accepts them, but the handler
                // only logs them as unhandled and changes no state.
                BattleAction.REQUEST_RANDOM_PK_1V1, BattleAction.REQUEST_RANDOM_PK_1VN, BattleAction.CANCEL_MATCHING, BattleAction.CANCEL_PK_INVITATION, BattleAction.SWITCH_TO_MULTI_BATTLE, BattleAction.SWITCH_TO_TEAM_BATTLE -> {
                    MessageHandler.logUnhandled("指令")
                }
                BattleAction.APPLY_JOIN_LINK -> {
                    val json = getScope()
                    val result = runCatching {
                        withContext(Dispatchers.Default) { json.fromJson<InvitationResponse>(payload) }
                    }
                    result.onFailure {
                        LoggerHolder.logger.setTag("")
                        LoggerHolder.logger.error(it)
                    }
                    result.onSuccess { response ->
                        battleListener?.onInvitation(response.data, InvitationType.APPLY)
                    }
                    result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
                }
                // Accepting a join request only resets the listener; the payload is neither
                // decoded nor checked.
                BattleAction.ACCEPT_JOIN_LINK -> {
                    battleListener?.reset()
                }
                BattleAction.REJECT_JOIN_LINK -> {
                    val json = getScope()
                    val result = runCatching {
                        withContext(Dispatchers.Default) { json.fromJson<InvitationResponse>(payload) }
                    }
                    result.onFailure {
                        LoggerHolder.logger.setTag("")
                        LoggerHolder.logger.error(it)
                    }
                    result.onSuccess { response ->
                        val toast = ToastMessage()
                        toast.text = response.data.nickname + "拒绝了您的邀请加入连线申请"
                        toast.type = 0
                        ToastPresenter.show(toast)
                    }
                    result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
                }
                BattleAction.CANCEL_JOIN_LINK -> {
                    MessageHandler.logUnhandled("指令")
                }
                // start() runs before both collections are cleared, so whatever start() leaves in
                // dismissedIds or visibleIds is emptied afterwards.
                BattleAction.START_MULTI_PK -> {
                    pkController.pendingUpdates.start()
                    pkController.pendingUpdates.dismissedIds.clear()
                    pkController.pendingUpdates.visibleIds.clear()
                }
                BattleAction.UPDATE_MULTI_PK_LIST -> {
                    val json = getScope()
                    val result = runCatching {
                        withContext(Dispatchers.Default) { json.fromJson<MultiPkListResponse>(payload) }
                    }
                    result.onFailure {
                        LoggerHolder.logger.setTag("")
                        LoggerHolder.logger.error(it)
                    }
                    result.onSuccess { response ->
                        val list = response.data
                        // Teams and members from one decoded response are passed together in a
                        // single call, so the list is replaced in one step rather than in parts.
                        pkController.pendingUpdates.updateMultiPkList(list.teams, list.members)
                    }
                    result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
                }
                BattleAction.UPDATE_PK_MODE -> {
                    val json = getScope()
                    val result = runCatching {
                        withContext(Dispatchers.Default) { json.fromJson<PkModeResponse>(payload) }
                    }
                    result.onFailure {
                        LoggerHolder.logger.setTag("")
                        LoggerHolder.logger.error(it)
                    }
                    result.onSuccess { response ->
                        pkController.updateMode(response.data.mode)
                        // The same mode value goes first to the match store and then to
                        // pendingUpdates, so both hold the mode from the latest message.
                        pkController.pendingUpdates.setMode(response.data.mode)
                    }
                    result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
                }
                BattleAction.UPDATE_PK_TEAM -> {
                    MessageHandler.logUnhandled("")
                }
                BattleAction.SWITCH_TO_CHATTING_MODE -> {
                    val json = getScope()
                    val result = runCatching {
                        withContext(Dispatchers.Default) { json.fromJson<DataResponse<EventData2>>(payload) }
                    }
                    result.onFailure {
                        LoggerHolder.logger.setTag("")
                        LoggerHolder.logger.error(it)
                    }
                    result.onSuccess { response ->
                        val battle = response.data
                        // A null data field counts as success: nothing is updated and the error
                        // handler is not called.
                        if (battle != null) {
                            pkController.updateBattle(battle)
                        }
                    }
                    result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
                }
                BattleAction.RESUME_PK_STAGE -> {
                    MessageHandler.logUnhandled("指令")
                }
                // Leaving stops audio first and then clears the session, the reverse of the order
                // used in terminateBattleProcess.
                BattleAction.LEAVE_PK -> {
                    playerListManager.stop()
                    pkController.clearSession()
                }
                // Each entry in the decoded list leads to one updateExp(level, userId) call in
                // list order; an empty list decodes without error and changes nothing.
                BattleAction.UPDATE_PK_EXP_INFO -> {
                    val json = getScope()
                    val result = runCatching {
                        withContext(Dispatchers.Default) { json.fromJson<ExpInfoResponse>(payload) }
                    }
                    result.onFailure {
                        LoggerHolder.logger.setTag("")
                        LoggerHolder.logger.error(it)
                    }
                    result.onSuccess { response ->
                        for (info in response.data) {
                            // Entries are applied one by one, so if the same userId appears twice,
                            // the level from the later entry is the one left in place.
                            pkController.updateExp(info.level, info.userId)
                        }
                    }
                    result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
                }
                // The four zoom actions are accepted by canHandle but only logged as unhandled.
                BattleAction.ZOOM_IN_LOCAL_ROOM, BattleAction.ZOOM_IN_GLOBAL, BattleAction.CANCEL_ZOOM_LOCAL, BattleAction.CANCEL_ZOOM_GLOBAL -> {
                    MessageHandler.logUnhandled("指令")
                }
            }
    }

    /**
     * This returns the same JsonHolder that the named methods use directly as scope, so dispatch
     * branches and methods decode with one instance.
     */
    fun getScope(): JsonHolder = scope

    /**
     * Handles the finish-battle code by decoding an Envelope of EventData2, then storing the final
     * battle, clearing the session and stopping audio, in that order.
     */
    suspend fun finishBattle(code: Int, payload: String) {
        val result = runCatching {
            withContext(Dispatchers.Default) { scope.fromJson<Envelope<EventData2>>(payload) }
        }
        result.onFailure {
            LoggerHolder.logger.setTag("")
            LoggerHolder.logger.error(it)
        }
        result.onSuccess { response ->
            val battle = response.data ?: return@onSuccess
            // When data is null, the early return skips all three calls, so the session stays
            // active and audio keeps playing, unlike terminateBattleProcess.
            pkController.updateBattle(battle)
            pkController.clearSession()
            playerListManager.stop()
        }
        result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
    }

    /**
     * Applies a new PK layout: it resets the link state, decodes the layout, updates the other
     * hosts' seats and mute flags unless the layout is anonymous, and stores the layout.
     */
    suspend fun updatePkLayout(code: Int, payload: String) {
        // The reset to IDLE happens before decoding, so it takes effect even when the payload
        // fails to parse.
        pkController.pendingUpdates.state.value = LinkState.IDLE
        val result = runCatching {
            withContext(Dispatchers.Default) { scope.fromJson<DataResponse<PkLayout>>(payload) }
        }
        result.onFailure {
            LoggerHolder.logger.setTag("")
            LoggerHolder.logger.error(it)
        }
        result.onSuccess { response ->
            val layout = response.data ?: return@onSuccess
            // Anonymous layouts skip the seat and mute updates for the other hosts.
            if (layout.mode != LayoutMode.ANONYMOUS.v) {
                // The current user is excluded from the seat list; for users [1, 2, 3] with
                // current user 2, seats are set for 1 and 3 only.
                val others = layout.users.filter {
                    // session must be a DefaultChatContext here; the cast sits in the success
                    // block, outside runCatching, so a failing cast propagates out of this method
                    // instead of reaching the error handler.
                    it.userId != (session as DefaultChatContext).userStore.currentUser().id
                }
                playerListManager.setSeats(others.map { SeatUser(it.userId, it.nickname, it.avatar, it.extra, it.roomId) })
                // Mute flags are applied only after the seats are set and 200 ms have passed;
                // delay suspends without blocking the thread.
                delay(200.milliseconds)
                // The current user's id is looked up again after the pause, so the mute pass uses
                // the id as it is after the wait.
                val othersAfterDelay = layout.users.filter {
                    it.userId != (session as DefaultChatContext).userStore.currentUser().id
                }
                for (user in othersAfterDelay) {
                    // muteStatus 1 means muted; any other value, 0 included, unmutes that user.
                    playerListManager.setMuted(user.userId, user.muteStatus == 1)
                }
            }
            // The layout is stored whether or not the layout is anonymous; only the seat and mute
            // steps depend on the mode.
            pkController.updateLayout(layout)
        }
        result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
    }

    /**
     * Unlike updatePkLayout, this leaves the link state, seats and mute flags untouched and only
     * stores a layout that is not null.
     */
    suspend fun notifyLayoutSwitched(code: Int, payload: String) {
        val result = runCatching {
            withContext(Dispatchers.Default) { scope.fromJson<DataResponse<PkLayout>>(payload) }
        }
        result.onFailure {
            LoggerHolder.logger.setTag("")
            LoggerHolder.logger.error(it)
        }
        result.onSuccess { response ->
            val layout = response.data
            if (layout != null) {
                pkController.updateLayout(layout)
            }
        }
        result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
    }

    /**
     * Decodes one user's score and writes it for that userId; a null data field is ignored without
     * an error report.
     */
    suspend fun updatePkScore(code: Int, payload: String) {
        val result = runCatching {
            withContext(Dispatchers.Default) { scope.fromJson<Envelope<PkScore>>(payload) }
        }
        result.onFailure {
            LoggerHolder.logger.setTag("")
            LoggerHolder.logger.error(it)
        }
        result.onSuccess { response ->
            val score = response.data
            // Only one user's score is updated per message, so a PK with several users needs one
            // message for each user whose score changes.
            if (score != null) {
                pkController.updateUserScore(score.userId, score.score)
            }
        }
        result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
    }

    // 开始挑战和开始表演都算PK流程
    suspend fun startPkStage(code: Int, payload: String) {
        val result = runCatching {
            withContext(Dispatchers.Default) { scope.fromJson<Envelope<EventData2>>(payload) }
        }
        result.onFailure {
            LoggerHolder.logger.setTag("")
            LoggerHolder.logger.error(it)
        }
        result.onSuccess { response ->
            val battle = response.data
            if (battle != null) {
                pkController.updateBattle(battle)
            }
        }
        result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
    }

    /**
     * Muting is applied in two places, first in the match store's host state and then in the audio
     * controller for the same userId.
     */
    suspend fun muteHost(code: Int, payload: String) {
        val result = runCatching {
            withContext(Dispatchers.Default) { scope.fromJson<HostMuteResponse>(payload) }
        }
        result.onFailure {
            LoggerHolder.logger.setTag("")
            LoggerHolder.logger.error(it)
        }
        result.onSuccess { response ->
            pkController.setHostMuted(response.data.userId, true)
            playerListManager.setMuted(response.data.userId, true)
        }
        result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
    }

    /**
     * This mirrors muteHost with false, updating the same two places in the same order, so store
     * and audio agree after either message.
     */
    suspend fun unmuteHost(code: Int, payload: String) {
        val result = runCatching {
            withContext(Dispatchers.Default) { scope.fromJson<HostMuteResponse>(payload) }
        }
        result.onFailure {
            LoggerHolder.logger.setTag("")
            LoggerHolder.logger.error(it)
        }
        result.onSuccess { response ->
            pkController.setHostMuted(response.data.userId, false)
            playerListManager.setMuted(response.data.userId, false)
        }
        result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
    }

    /**
     * Top spenders go to the panel from currentPanel() for the given roomId; when no panel exists,
     * the data is decoded and then dropped.
     */
    suspend fun updateTopSpenders(code: Int, payload: String) {
        val result = runCatching {
            withContext(Dispatchers.Default) { scope.fromJson<DataResponse<TopSpenders>>(payload) }
        }
        result.onFailure {
            LoggerHolder.logger.setTag("")
            LoggerHolder.logger.error(it)
        }
        result.onSuccess { response ->
            val spenders = response.data
            if (spenders != null) {
                // The safe call means a null panel ends the update quietly, without logging or
                // calling the error handler.
                pkController.currentPanel()?.updateTopSpenders(spenders.roomId, spenders.users)
            }
        }
        result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
    }

    suspend fun updatePkWinCombo(code: Int, payload: String) {
        val result = runCatching {
            withContext(Dispatchers.Default) { scope.fromJson<WinComboResponse>(payload) }
        }
        result.onFailure {
            LoggerHolder.logger.setTag("")
            LoggerHolder.logger.error(it)
        }
        result.onSuccess { response ->
            val combo = response.data
            val icon = when {
                combo.firstWin > 0 -> R.drawable.pk_ic_first_win
                combo.comboWin > 0 -> R.drawable.pk_ic_combo_win
                combo.comboFail > 0 -> R.drawable.pk_ic_combo_fail
                else -> 0
            }
        }
        result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
    }

    suspend fun tickPkBonusTime(code: Int, payload: String) {
        val result = runCatching {
            withContext(Dispatchers.Default) { scope.fromJson<DataResponse<BonusTime>>(payload) }
        }
        result.onFailure {
            LoggerHolder.logger.setTag("")
            LoggerHolder.logger.error(it)
        }
        result.onFailure { getErrorHandler().invoke(ErrorResult2(code, it)) }
    }

    /**
     * Runs synchronously; dispatch reaches it without decoding the payload.
     */
    fun notifyPkBonusEnd() {
        // The end of the bonus time needs no further handling.
    }

    /**
     * Clears the session and then stops audio without reading any payload; finishBattle does the
     * same after storing the final battle data.
     */
    suspend fun terminateBattleProcess() {
        pkController.clearSession()
        playerListManager.stop()
    }
}

/** The PK request handler under the name the anchor's view model registers it by. */
typealias BattleRequestHandler = PkRequestHandler
