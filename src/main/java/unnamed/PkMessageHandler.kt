/*
 * Routes incoming PK battle messages, identified by an integer code, to one handler per message
 * kind that decodes the JSON payload and applies it to the match store and the audio/view
 * controller. Most handlers share one shape: decode inside runCatching on Dispatchers.Default, log
 * any failure, apply the content only when its nullable payload is present, then pass any failure
 * with the original type code to the injected errorHandler. A layout update starts a session in
 * the repository, and score, spender, exp and mute messages change it. Finish and terminate
 * messages clear the session and release the view.
 */
package unnamed

import com.obnolia.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * PK相关消息处理器
 * 处理PK战斗的各种消息，包括布局更新、分数更新、阶段切换等
 */
class PkMessageHandler(
    private val repository: MatchStore,
    private val view: AudioController,
    private val session: ChatContext,
    private val scope: JsonHolder,
    private val errorHandler: suspend (ErrorResult2) -> Unit
) : MessageHandler() {

    /**
     * 判断是否支持该消息类型
     * 
     * @param type 消息类型
     * @return 如果消息类型为PK相关类型则返回true，否则返回false
     */
    override fun canHandle(type: Int): Boolean {
        // A true result does not mean dispatch acts on the code: NOTIFY_PK_BONUS_END is a
        // deliberate no-op, and actions reaching the else branch are only logged.
        return BattleAction.isKnownCode(type)
    }

    /**
     * 获取错误处理器
     * 
     * @return 错误处理函数
     */
    fun getErrorHandler(): suspend (ErrorResult2) -> Unit {
        // Returns the same suspend callback given to the constructor, so outside code can report
        // errors through the path the handler methods use.
        return errorHandler
    }

    /**
     * 处理消息
     * 根据消息类型调用相应的处理方法
     * 
     * @param type 消息类型
     * @param data 消息数据JSON字符串
     */
    override suspend fun dispatch(type: Int, data: String) {
        // A code that fromCode cannot map ends handling quietly, with no log entry and no
        // errorHandler call, unlike a decode failure.
        val action = BattleAction.fromCode(type) ?: return
        when (action) {
            BattleAction.UPDATE_PK_LAYOUT -> updatePkLayout(type, data)
            BattleAction.NOTIFY_LAYOUT_SWITCHED -> notifyLayoutSwitched(type, data)
            BattleAction.UPDATE_PK_SCORE -> updatePkScore(type, data)
            // Performance-stage and PK-stage starts share one handler, which decodes an EventData2
            // and passes it to the repository.
            BattleAction.START_PERFORMANCE_STAGE, BattleAction.START_PK_STAGE -> startPkStage(type, data);
            BattleAction.FINISH_BATTLE_PROCESS -> finishBattleProcess(type, data)
            // Termination needs no payload, so data is never decoded here.
            BattleAction.TERMINATE_BATTLE_PROCESS -> terminateBattleProcess()
            BattleAction.MUTE_HOST -> muteHost(type, data)
            BattleAction.UNMUTE_HOST -> unmuteHost(type, data)
            BattleAction.UPDATE_TOP_SPENDERS -> updateTopSpenders(type, data)
            BattleAction.UPDATE_PK_WIN_COMBO -> updatePkWinCombo(type, data)
            BattleAction.UPDATE_PK_EXP_INFO -> updatePkExpInfo(type, data)
            BattleAction.PK_BONUS_TIME_TICK -> pkBonusTimeTick(type, data)
            // Listed on purpose so this action does nothing instead of reaching the else branch
            // and logging.
            BattleAction.NOTIFY_PK_BONUS_END -> {}
            else -> logMessage("用户端不处理该消息")
        }
    }

    /**
     * 处理PK经验信息更新
     */
    private suspend fun updatePkExpInfo(type: Int, data: String) {
        // runCatching turns a parse exception into a failed Result instead of letting it escape
        // dispatch, and the JSON work runs off the caller's thread.
        val decodeResult = runCatching {
            withContext(Dispatchers.Default) {
                scope.decode<PkListMessage<List<PkExpUpdate>>>(data)
            }
        }
        decodeResult.onFailure {
            AppLog.setTag("")
            AppLog.errorCause(it)
        }

        // Each item sets the counter for its uid from its pkExp. An empty list changes nothing.
        decodeResult.onSuccess { msg ->
            msg.items.forEach { item: PkExpUpdate ->
                repository.updateCounter(item.pkExp, item.uid)
            }
        }

        // Failures reach both the log and the callback. The type code lets the receiver tell which
        // message failed.
        val error = decodeResult.exceptionOrNull()
        error?.let {
            errorHandler(ErrorResult2(type, it))
        }
    }

    /**
     * 处理PK结束消息
     */
    private suspend fun finishBattleProcess(type: Int, data: String) {
        val decodeResult = runCatching {
            withContext(Dispatchers.Default) {
                scope.decode<ExtraDataMessage<EventData2>>(data)
            }
        }
        decodeResult.onFailure {
            AppLog.setTag("")
            AppLog.errorCause(it)
        }

        decodeResult.onSuccess { msg ->
            val msg2: EventData2? = msg.extraData
            // All three steps run only when extraData is present. handleEvent runs before
            // clearSession and view.release, while the session still exists.
            msg2?.let { data ->
                repository.handleEvent(data)
                repository.clearSession()
                view.release()
            }
        }

        val error = decodeResult.exceptionOrNull()
        error?.let {
            errorHandler(ErrorResult2(type, it))
        }
    }

    /**
     * 处理PK布局更新消息
     * 这是PK开始的标志
     */
    private suspend fun updatePkLayout(type: Int, data: String) {
        val decodeResult = runCatching {
            withContext(Dispatchers.Default) { // 使用Default调度器处理JSON解析
                scope.decode<ContentMessage<MatchInfo>>(data) // 将JSON字符串解析为布局消息
            }
        }
        decodeResult.onFailure {
            // 输出错误日志
            AppLog.setTag("")
            AppLog.errorCause(it)
        }
        decodeResult.onSuccess { msg ->
            // 布局更新消息作为PK开始的标志
            msg.content?.let { message ->
                // 判断是否为匿名PK模式
                if (message.layout != BattleLayout.ANONYMOUS.v) {
                    // 隐藏自己的头像，并展示其他的头像列表。
                    val users: List<BattleUser> = message.users.filter {
                        // The current user's uid comes from the session as a LiveRoomManager. For
                        // users [self, B, C], showUsers receives only B and C.
                        it.uid != (session as LiveRoomManager).liveUser.getUserInfo().uid
                    }
                    val users2 = users.map {
                        BattleUserUpdate(it.uid, it.nickname, it.level, it.role, it.roomId)
                    }
                    view.showUsers(users2)
                    // Suspends for 200 ms between showing the users and applying mute states, so
                    // dispatch for this message returns only after both are done.
                    delay(200.milliseconds)
                    // 同步其他用户的静音状态。
                    val otherUsers: List<BattleUser> = message.users.filter {
                        // Same filter as above. Each non-self user is muted when muteStatus is 1
                        // and unmuted for any other value.
                        it.uid != (session as LiveRoomManager).liveUser.getUserInfo().uid
                    }
                    otherUsers.forEach {
                        view.setMuted(it.uid, it.muteStatus == 1)
                    }
                }
                // Runs for every decoded layout. In the anonymous layout, showUsers and the mute
                // sync are skipped, but the session still starts.
                repository.startSession(message)
            }
        }

        val error = decodeResult.exceptionOrNull()
        error?.let {
            errorHandler(ErrorResult2(type, it))
        }
    }

    /**
     * 处理PK布局切换通知
     */
    private suspend fun notifyLayoutSwitched(type: Int, data: String) {
        val decodeResult = runCatching {
            withContext(Dispatchers.Default) {
                scope.decode<ContentMessage<MatchInfo>>(data)
            }
        }
        decodeResult.onFailure {
            AppLog.setTag("")
            AppLog.errorCause(it)
        }

        decodeResult.onSuccess { msg ->
            val msg2: MatchInfo? = msg.content
            // Unlike updatePkLayout, this handler calls neither showUsers nor delay. It only
            // re-syncs mute states and updates the session.
            msg2?.let { message ->
                // 同步其他用户的静音状态。
                val users: List<BattleUser> = message.users.filter {
                    it.uid != (session as LiveRoomManager).liveUser.getUserInfo().uid
                }
                users.forEach {
                    view.setMuted(it.uid, it.muteStatus == 1)
                }
                // A layout switch updates the session from the new MatchInfo, after the
                // opponents' mute states are synced.
                repository.startSession(message)
            }
        }

        val error = decodeResult.exceptionOrNull()
        error?.let {
            errorHandler(ErrorResult2(type, it))
        }
    }

    // 禁言主播
    private suspend fun muteHost(type: Int, data: String) {
        val decodeResult = runCatching {
            withContext(Dispatchers.Default) {
                scope.decode<HostMuteMessage>(data)
            }
        }
        decodeResult.onFailure {
            AppLog.setTag("")
            AppLog.errorCause(it)
        }
        decodeResult.onSuccess { msg ->
            val code = msg.payload.code
            repository.onChatMessage(code, true)
            view.setMuted(code, true)
        }
        val error = decodeResult.exceptionOrNull()
        error?.let {
            errorHandler(ErrorResult2(type, it))
        }
    }

    // 解除禁言
    private suspend fun unmuteHost(type: Int, data: String) {
        val decodeResult = runCatching {
            withContext(Dispatchers.Default) {
                scope.decode<HostMuteMessage>(data)
            }
        }
        decodeResult.onFailure {
            AppLog.setTag("")
            AppLog.errorCause(it)
        }
        decodeResult.onSuccess { msg ->
            val code = msg.payload.code
            // Mirrors muteHost with false, in the same order, so the repository and the view agree
            // on the unmuted state.
            repository.onChatMessage(code, false)
            view.setMuted(code, false)
        }
        val error = decodeResult.exceptionOrNull()
        error?.let {
            errorHandler(ErrorResult2(type, it))
        }
    }

    /**
     * 处理PK分数更新消息
     */
    private suspend fun updatePkScore(type: Int, data: String) {
        val decodeResult = runCatching {
            withContext(Dispatchers.Default) {
                scope.decode<ExtraDataMessage<PkScoreData>>(data)
            }
        }
        decodeResult.onFailure {
            AppLog.setTag("")
            AppLog.errorCause(it)
        }
        decodeResult.onSuccess { msg ->
            // 分数更新消息。
            val msg2: PkScoreData? = msg.extraData
            msg2?.let {
                // Each message carries one uid and score pair. A missing extraData leaves all
                // scores unchanged.
                repository.updateUserScore(it.uid, it.score)
            }
        }
        val error = decodeResult.exceptionOrNull()
        error?.let {
            errorHandler(ErrorResult2(type, it))
        }
    }

    private suspend fun startPkStage(type: Int, data: String) {
        val decodeResult = runCatching {
            withContext(Dispatchers.Default) {
                scope.decode<ExtraDataMessage<EventData2>>(data)
            }
        }
        decodeResult.onFailure {
            AppLog.setTag("")
            AppLog.errorCause(it)
        }
        decodeResult.onSuccess { msg ->
            val msg2: EventData2? = msg.extraData
            msg2?.let {
                // Stage starts hand over the event but, unlike finishBattleProcess, leave the
                // session and the view in place.
                repository.handleEvent(it)
            }
        }
        val error = decodeResult.exceptionOrNull()
        error?.let {
            errorHandler(ErrorResult2(type, it))
        }
    }

    private suspend fun pkBonusTimeTick(type: Int, data: String) {
        val decodeResult = runCatching {
            withContext(Dispatchers.Default) {
                scope.decode<ContentMessage<BonusTimeInfo>>(data)
            }
        }
        decodeResult.onFailure {
            AppLog.setTag("")
            AppLog.errorCause(it)
        }
        decodeResult.onSuccess { msg ->
            val msg2 = msg.content
            msg2?.let {
            }
        }
        val error = decodeResult.exceptionOrNull()
        error?.let {
            errorHandler(ErrorResult2(type, it))
        }
    }

    /**
     * 处理PK最高消费用户
     */
    private suspend fun updateTopSpenders(type: Int, data: String) {
        val decodeResult = runCatching {
            withContext(Dispatchers.Default) {
                scope.decode<ContentMessage<TopSpendersInfo>>(data)
            }
        }
        decodeResult.onFailure {
            AppLog.setTag("")
            AppLog.errorCause(it)
        }
        decodeResult.onSuccess { msg ->
            msg.content?.let {
                // When getSession returns null, the spender update is dropped. This happens before
                // any layout update or after a clear.
                repository.getSession()?.update(it.uid, it.spenders)
            }
        }
        val error = decodeResult.exceptionOrNull()
        error?.let {
            errorHandler(ErrorResult2(type, it))
        }
    }
    
    /**
     * 处理PK终止消息
     */
    private suspend fun terminateBattleProcess() {
        // Same clear-then-release order as finishBattleProcess, but no final event is passed to
        // the repository first.
        repository.clearSession()
        view.release()
    }

    /**
     * 处理PK连胜信息更新
     */
    private suspend fun updatePkWinCombo(type: Int, data: String) {
        val decodeResult = runCatching {
            withContext(Dispatchers.Default) {
                scope.decode<WinComboMessage>(data)
            }
        }
        decodeResult.onFailure {
            AppLog.setTag("")
            AppLog.errorCause(it)
        }
        decodeResult.onSuccess { msg ->
            msg.expInfo.let {
                // Checks run in order, so firstWin wins over comboWin, which wins over comboFail.
                // For example, firstWin=1 and comboWin=3 give the first-win icon, and all three at
                // zero give 0.
                val iconRes = when {
                    it.firstWin > 0 -> R.drawable.pk_ic_first_win
                    it.comboWin > 0 -> R.drawable.pk_ic_combo_win
                    it.comboFail > 0 -> R.drawable.pk_ic_combo_fail
                    else -> 0
                }

            }
        }
        val error = decodeResult.exceptionOrNull()
        error?.let {
            errorHandler(ErrorResult2(type, it))
        }
    }
}

/** The PK and co-host message handler under the name the audience's view model registers it by. */
typealias LinkMicMessageHandler = PkMessageHandler
