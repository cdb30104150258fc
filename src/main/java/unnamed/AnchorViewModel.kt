/*
 * Runs the host side of a live room. It registers a set of request handlers on the shared message
 * bus, starts the RTC engine, and keeps one live-state flow that moves from PREPARE to LIVING to
 * CLOSED. publishLive creates the room, enters the RTC room, sets up battle and mode state,
 * fetches room info and a push token, then starts pushing. startLive joins the live on the server,
 * connects the socket, starts the timer and heartbeat, and launches the streaming service.
 * stopLive ends any battle, stops timers, tears down the engine, calls the end-live API and posts
 * the outcome to the anchor's endEvent, while UI and battle actions are turned into messages sent
 * through actions.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import c.core.base.services.StreamerLiveService
import com.obnolia.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

/**
 * 主播控制台的交互中枢，串联主播端的开播、RTC 引擎、直播间消息和 PK 请求。
 *
 * 它负责管理直播状态、处理直播结束、启动直播以及处理 UI 层推送的直播相关动作。
 */
@HiltViewModel
class AnchorViewModel @Inject constructor(
    private val dependencies: BulletEnvironment,
) : CollectingViewModel(dependencies), ViewModelCallback, ResultCallback {
    /**
     * Exposed as a JVM field. The class uses it to enter and exit rooms, start pushing, mute
     * remote audio, run engine commands and apply config, while teardown paths call destroy
     * through TrtcSession.getInstance().
     */
    @JvmField val rtcEngine = TrtcSession.getInstance()
    /**
     * Starts at PREPARE and becomes LIVING only in startLive's success branch. onForceClose,
     * onPageStop and stopLive set it to CLOSED, and callers read it through liveState() and
     * getState().
     */
    private val state = MutableStateFlow(LiveRoomState.PREPARE)
    /**
     * Holds the publish form (cover, title, subtitle) and the publish-button state. publishLive
     * disables the button before validating and re-enables it on failure.
     */
    private val publishState = LiveRoomManager2(dependencies, viewModelScope)
    /**
     * Groups per-feature UI state (link, battle, mode, match info, play bill, cart, monster,
     * outdoor) that the handlers registered in init and the battle and mode logic write to.
     */
    private val uiState = VideoExtensionHolder(viewModelScope, dependencies)

    init {
        // One delegate instance is shared by the link and battle handlers.
        val roomDelegate = RoomDelegate(this, 11)
        // Each handler receives the same messageBus and handlerScope and is appended to handlers
        // in this order.
        handlers += RetryingRequestHandler(session, messageBus, handlerScope)
        handlers += LinkRequestHandler(uiState.link, roomDelegate, panel, messageBus, handlerScope)
        handlers += BattleRequestHandler(uiState.battle, roomDelegate, panel, actions, messageBus, handlerScope)
        handlers += ModeRequestHandler(uiState.mode, session, messageBus, handlerScope)
        handlers += MatchRequestHandler(uiState.matchInfo, database, cache, messageBus, handlerScope)
        handlers += RocketActionHandler(session.rocket, session, messageBus, handlerScope)
        handlers += PlayBillHandler(uiState.playBill, messageBus, handlerScope)
        handlers += WishListHandler(database, session.wishList, messageBus, handlerScope)
        handlers += YbCartHandler(uiState.cart, messageBus, handlerScope)
        handlers += CartActionHandler(uiState.cartAction, messageBus, handlerScope)
        handlers += MonsterHandler(uiState.monster, database, cache, messageBus, handlerScope)
        // Engine setup runs in a coroutine, so construction does not wait for initEngine's
        // awaitReady.
        launchSafe { initEngine() }

        // Three message callbacks that differ only by their second argument: one is registered on
        // the session's listeners and two on messageListeners.
        session.listeners += ShowMessageCallback(this, 0)
        messageListeners += ShowMessageCallback(this, 1)
        messageListeners += ShowMessageCallback(this, 2)
    }

    /**
     * Each phase is forwarded to the battle state inside a coroutine with this view model as the
     * callback, so handle returns before the phase is processed.
     */
    override fun handle(phase: MatchPhase) {
        launchSafe {
            uiState.battle.handle(phase, this@AnchorViewModel)
        }
    }

    /**
     * Only some events trigger work. A disconnect stops the live, room entry and exit-room
     * failures are re-emitted on EngineEventBus, and warnings are logged, while connect, host,
     * audio-route and exit-room events are ignored.
     */
    override fun dispatch(event: EventData) {
        when (event) {
            is ConnectEvent -> {}
            is DisconnectEvent -> launchSafe { stopLive() }
            is EnterRoomEvent -> launchSafe { EngineEventBus.emit(event) }
            is ExitRoomFailedEvent -> launchSafe { EngineEventBus.emit(event) }
            is HostEvent, is AudioRouteEvent -> {}
            is WarningEvent -> {
                val message = "onWarning=${event.message}"
                Logger.tag("AnchorViewModel")
                Logger.warn(message)
            }

            is ExitRoomEvent -> {}
        }
    }

    /**
     * Marks the state CLOSED, leaves the RTC room, destroys the session, then reports the reason
     * asynchronously. Unlike stopLive, it calls no end-live API, stops no timers and does not
     * disconnect the socket.
     */
    override fun onForceClose(reason: String) {
        state.update { LiveRoomState.CLOSED }
        rtcEngine.exitRoom()
        TrtcSession.getInstance().destroy()
        launchSafe { ErrorNotifier.getInstance().report(reason) }
    }

    /**
     * A full enter requests the play bill and cart state before refreshing the engine config,
     * whereas onSilentEnter only refreshes the config.
     */
    override fun onEnter() {
        super.onEnter()
        actions.send(Source.PLAYBILL)
        actions.send(CartAction.GET_CART_STATE, NavKeySerializerFactory(26))
        launchSafe { refreshEngineConfig() }
    }

    override fun onSilentEnter() {
        super.onSilentEnter()
        launchSafe { refreshEngineConfig() }
    }

    /**
     * Only the state changes here; the engine, socket and timers keep running.
     */
    override fun onPageStop() {
        state.update { LiveRoomState.CLOSED }
    }

    override fun onCloseClick() {
        // The confirm callback is set before the dialog becomes visible, so a confirmation always
        // reaches it.
        screen.setOnConfirm(ShowRoomDialogCallback(this, 26))
        screen.state.update { it.copy(dialog = it.dialog.copy(visible = true)) }
    }

    override fun onCleared() {
        // stopLive is launched as a coroutine, while the service stop runs at once, before
        // super.onCleared.
        launchSafe { stopLive() }
        StreamerLiveService.stopIfRunning(dependencies.context)
        super.onCleared()
    }

    /**
     * The state becomes CLOSED first, so observers see the close even if a later step fails. The
     * whole body runs in runCatching, so an exception skips the remaining steps instead of
     * propagating to the caller.
     */
    suspend fun stopLive() {
        state.update { LiveRoomState.CLOSED }
        runCatching {
            // With no current battle, no battle action is sent. A random single-player battle is
            // terminated outright.
            val battle = uiState.battle.currentBattle()
            if (battle != null) {
                Logger.tag("AnchorViewModel")
                Logger.debug("mode=${battle.mode()}")
                if (battle.mode() == BattleMode.RANDOM_SINGLE_PLAYER) {
                    actions.send(BattleAction.TERMINATE_BATTLE_PROCESS)
                } else {
                    // 其它 PK 结束直播（挂麦）前，先离开PK
                    actions.send(BattleAction.LEAVE_PK)
                }
            }
            // Heartbeat and live timer stop before the RTC room is left and the session destroyed.
            actions.heartbeat.stop()
            actions.liveTimer.stop()
            rtcEngine.exitRoom()
            TrtcSession.getInstance().destroy()
            Logger.tag("AnchorViewModel")
            Logger.debug("发送结束直播间API")
            // The API result is checked in three steps. Code 1001 is reported and thrown as
            // TokenExpiredException, any other non-success becomes ApiException (ALERT when
            // showType is 2, otherwise TOAST), and missing data throws EmptyDataException.
            // recoverCatching logs the error and rethrows its unwrapped cause.
            runCatching {
                val response = api.service.endLive()
                if (response.code == 1001) {
                    ErrorNotifier.getInstance().report(response.message)
                    throw TokenExpiredException(response.message)
                }
                if (!response.isSuccess()) {
                    val display = if (response.showType == 2) ErrorDisplay.ALERT else ErrorDisplay.TOAST
                    throw ApiException(response.code, response.message, display)
                }
                response.data ?: throw EmptyDataException("接口返回数据为空")
            }.recoverCatching {
                Logger.tag("API")
                Logger.error(it)
                throw unwrapCause(it)
            }.onFailure {
                // The failure path posts EndLiveFailed with the unwrapped cause's message; the
                // success path maps duration, viewer count and income into a LiveSummary.
                actions.anchor.endEvent.value = EndLiveFailed(unwrapCause(it).message)
            }.onSuccess { summary ->
                actions.anchor.endEvent.value = EndLiveSucceeded(
                    LiveSummary(summary.duration, summary.viewerCount, summary.income)
                )
            }
            // The inner runCatching keeps its own failure, so the socket disconnect and service
            // stop run whether or not the end-live call succeeded.
            socket.disconnect()
            StreamerLiveService.stopIfRunning(dependencies.context)
        }
    }

    suspend fun startLive() {
        runCatching {
            // The request reads liveId from the current room state, which publishLive fills from
            // the create-live response.
            val request = JoinRoomRequest(
                actions.anchor.current().id,
                actions.room.current().liveId,
                actions.anchor.current().streamId
            )
            // Response handling matches stopLive: code 1001 is a token-expiry failure, other
            // failures become ApiException, and null data becomes EmptyDataException.
            val response = api.service.joinLive(request)
            if (response.code == 1001) {
                ErrorNotifier.getInstance().report(response.message)
                throw TokenExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                val display = if (response.showType == 2) ErrorDisplay.ALERT else ErrorDisplay.TOAST
                throw ApiException(response.code, response.message, display)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching {
            Logger.tag("API")
            Logger.error(it)
            throw unwrapCause(it)
        }.onFailure {
            // On failure the unwrapped message is reported and the publish button re-enabled so
            // the host can retry. The live state stays as it was.
            ErrorNotifier.getInstance().report(unwrapCause(it).message)
            publishState.dispatch(PublishButtonState(true))
        }.onSuccess {
            // The socket listener is set before connect, so the listener is in place when the
            // connection opens.
            state.update { LiveRoomState.LIVING }
            socket.setListener(this)
            socket.connect()
            actions.liveTimer.start()
            startHeartbeat(actions.heartbeat)
            // The publish button is re-enabled in a separate coroutine after the timers start.
            launchSafe { publishState.dispatch(PublishButtonState(true)) }

            val context = dependencies.context
            // A running service is left alone, and none of the permission checks or start attempts
            // below run.
            if (StreamerLiveService.isRunning(context)) {
                Logger.tag("StreamerLiveService")
                Logger.info("Service is already running, skipping start request")
            } else {
                val sdkInt = Build.VERSION.SDK_INT
                // Each check passes automatically below the API level at which its permission
                // applies: notifications below 33, foreground service below 28, and the camera or
                // microphone service types below 34. For example, on API 30 with camera and audio
                // granted, canRunForeground is true and hasNotificationPermission is true.
                val hasNotificationPermission = !(sdkInt >= 33 && ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.POST_NOTIFICATIONS"
                ) != PackageManager.PERMISSION_GRANTED)
                val hasForegroundPermission = !(sdkInt >= 28 && ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.FOREGROUND_SERVICE"
                ) != PackageManager.PERMISSION_GRANTED)
                // 前台服务需要摄像头和麦克风权限（含对应的前台服务类型权限）
                val canRunForeground = if (hasForegroundPermission) {
                    // Camera and audio are checked at every API level, unlike the version-gated
                    // permissions.
                    val hasCamera = ContextCompat.checkSelfPermission(
                        context,
                        "android.permission.CAMERA"
                    ) == PackageManager.PERMISSION_GRANTED
                    val hasCameraServiceType = !(sdkInt >= 34 && ContextCompat.checkSelfPermission(
                        context,
                        "android.permission.FOREGROUND_SERVICE_CAMERA"
                    ) != PackageManager.PERMISSION_GRANTED)
                    // Audio is checked only when both camera checks pass. canRunForeground is true
                    // only if the foreground, camera, camera-type, audio and microphone-type
                    // checks all pass.
                    if (hasCamera && hasCameraServiceType) {
                        val hasAudio = ContextCompat.checkSelfPermission(
                            context,
                            "android.permission.RECORD_AUDIO"
                        ) == PackageManager.PERMISSION_GRANTED
                        val hasMicrophoneServiceType = !(sdkInt >= 34 && ContextCompat.checkSelfPermission(
                            context,
                            "android.permission.FOREGROUND_SERVICE_MICROPHONE"
                        ) != PackageManager.PERMISSION_GRANTED)
                        hasAudio && hasMicrophoneServiceType
                    } else {
                        false
                    }
                } else {
                    false
                }
                // These branches only log. The start attempt below happens in every case, and a
                // missing notification permission does not block the foreground start.
                if (!canRunForeground) {
                    val message = "Insufficient hardware permissions for Foreground. Foreground: " +
                            "$hasForegroundPermission, Notification: $hasNotificationPermission, Mode: 1"
                    Logger.tag("StreamerLiveService")
                    Logger.warn(message)
                } else if (!hasNotificationPermission) {
                    Logger.tag("StreamerLiveService")
                    Logger.info("Starting foreground service without notification permission (Invisible mode)")
                }
                // The service gets start mode 1 and a silent flag set to the inverse of
                // canRunForeground.
                val intent = Intent(context, StreamerLiveService::class.java)
                intent.setAction("ACTION_START_SERVICE")
                intent.putExtra("EXTRA_START_MODE", 1)
                intent.putExtra("EXTRA_IS_SILENT_MODE", !canRunForeground)
                // The foreground start is used only when canRunForeground is true; otherwise a
                // plain startService is used.
                try {
                    if (canRunForeground) {
                        Logger.tag("StreamerLiveService")
                        Logger.info("Attempting to start StreamerLiveService in Foreground, mode=1")
                        ContextCompat.startForegroundService(context, intent)
                    } else {
                        Logger.tag("StreamerLiveService")
                        Logger.info("Starting StreamerLiveService in Silent mode (Background)")
                        context.startService(intent)
                    }
                } catch (e: Exception) {
                    Logger.tag("StreamerLiveService")
                    Logger.error("Failed to start service (Background restriction?)", e, emptyArray<Any>())
                    // After a failed foreground start, the code retries once as a plain start with
                    // the silent flag forced to true. A failed silent start, first or retry, is
                    // only logged.
                    if (canRunForeground) {
                        try {
                            intent.putExtra("EXTRA_IS_SILENT_MODE", true)
                            context.startService(intent)
                        } catch (fallbackError: Exception) {
                            Logger.tag("StreamerLiveService")
                            Logger.error("Fallback startService also failed", fallbackError, emptyArray<Any>())
                        }
                    }
                }
            }
        }
    }

    /**
     * Any failure (a require check, a non-success response, missing data or an engine call) shows
     * an error toast, re-enables the button, reports the unwrapped message and returns the failed
     * Result. On success the button stays disabled.
     */
    suspend fun publishLive(): Result<Unit> {
        val result = runCatching {
            publishState.dispatch(PublishButtonState(false))
            val cover = publishState.cover
            // The cover is checked before the title, so with both empty only the cover message
            // reaches the toast.
            require(cover.value.isNotEmpty()) { "请选择封面" }
            require(publishState.title().isNotEmpty()) { "请输入标题" }
            // The mode flag is sent as 1 or 0, and the amount is taken from the mode's current
            // intValue.
            val request = CreateRoomRequest(
                1, 1, publishState.title(), cover.value, "", publishState.subtitle.value,
                modeEnabled = if (uiState.mode.enabled.value) 1 else 0,
                modeAmount = uiState.mode.amount.intValue
            )
            val response = api.service.createLive(request)
            require(response.isSuccess()) { response.message }
            val data = response.data ?: throw Exception(response.message)

            val room = actions.room
            // The server's roomId, liveId and streamName are stored before entering the RTC room,
            // and enterRoom uses the same roomId.
            room.state.value = room.current().copy(
                roomId = data.roomId,
                liveId = data.liveId,
                cover = publishState.cover.value,
                title = publishState.title(),
                streamName = data.streamName
            )
            rtcEngine.enterRoom(EnterRoomParams(data.roomId, actions.user.current().id), this@AnchorViewModel)

            val battle = uiState.battle
            val mode = uiState.mode
            // The battle is marked active with this user as host and this view model as listener.
            // The mode amount is submitted only when the mode is enabled.
            battle.active.value = true
            battle.hostId = actions.user.current().id
            battle.listener = this@AnchorViewModel
            if (mode.enabled.value) {
                mode.submit(mode.amount.intValue)
            }

            val infoResponse = api.service.getRoomInfo(RoomInfoRequest(actions.anchor.current().id))
            val info = infoResponse.data ?: throw Exception("获取房间信息失败")
            // copy from current() keeps the ids, cover and title written above and adds only
            // category and live type.
            room.state.value = room.current().copy(category = info.category, liveType = info.liveType)

            // Outdoor is enabled when the live type appears in the comma-separated config list or
            // equals 2. For example, with config "3,5" and type 5 the list contains "5" and it is
            // enabled, while type 15 does not match "5". A missing config leaves only the type-2
            // case.
            val outdoorTypes = database.configDao().get(ConfigKey.OUTDOOR_TYPES)
            val isOutdoorType = outdoorTypes?.split(",")?.contains(info.liveType.toString()) ?: false
            val isOutdoorLive = info.liveType == 2
            uiState.outdoor.enabled.value = isOutdoorType || isOutdoorLive

            // The token is fetched last, so pushing starts only after every earlier step has
            // succeeded.
            val tokenResponse = api.service.getRoomToken(TokenRequest.DEFAULT)
            require(tokenResponse.isSuccess()) { tokenResponse.message }
            val token = tokenResponse.data ?: throw Exception("获取房间Token失败，请重试")
            rtcEngine.startPush(token.token, StreamType.VIDEO)
        }
        result.onFailure {
            val toast = ToastOptions()
            toast.text = errorMessageOf(it)
            toast.style = ToastStyle(R.layout.toast_error, 17)
            ToastPresenter.show(toast)
            publishState.dispatch(PublishButtonState(true))
            ErrorNotifier.getInstance().report(unwrapCause(it).message)
        }
        return result
    }

    companion object {
        /** The resume flag's base value as the battle action's continuation reads it. */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Returns the same flow as getState().
     */
    fun liveState(): StateFlow<LiveRoomState> {
        return state
    }

    /* What the video anchor's root (VideoAnchorGroupRoot) reads of its view model: its state, form and extensions. */
    fun getState(): StateFlow<LiveRoomState> = state
    /**
     * liveForm and extensions return the same instances the view model itself uses, not copies.
     */
    val liveForm: LiveRoomManager2 get() = publishState
    val extensions: VideoExtensionHolder get() = uiState

    @JvmName("handleBattleAction")
    suspend fun handleBattleUiAction(action: BattleUiAction) {
        val msg = "handleBattleUiAction:$action"
        Logger.tag("PK")
        Logger.debug(msg)
        when (action) {
            is BattleInviteAction -> {
                // The invitation type picks the accept action, and the panel is dismissed only
                // after the send.
                val battleAction = when (action.type) {
                    InvitationType.LINK -> BattleAction.ACCEPT_PK_LINK_INVITATION
                    InvitationType.PK -> BattleAction.ACCEPT_PK_INVITATION
                    InvitationType.APPLY -> BattleAction.ACCEPT_JOIN_LINK
                }
                actions.send(battleAction, ActionSender(action, 0))
                panel.dismiss()
            }

            is BattleRejectAction -> {
                val battleAction = when (action.type) {
                    InvitationType.LINK -> BattleAction.REJECT_PK_LINK_INVITATION
                    InvitationType.PK -> BattleAction.REJECT_PK_INVITATION
                    InvitationType.APPLY -> BattleAction.REJECT_JOIN_LINK
                }
                actions.send(battleAction, ActionSender(action, 5))
                // The panel's invitations value is rebuilt from the invitation list with entries
                // equal to the rejected user's id removed.
                panel.invitations.value = panel.invitationList().removeAll { it == action.userId }
            }

            BattleStartAction -> {
                actions.send(BattleAction.START_PK_STAGE)
            }

            is BattleCancelJoinAction -> {
                actions.send(BattleAction.CANCEL_JOIN_LINK, ActionSender(action, 6))
                // The user's pending application is dropped locally right after the cancel is
                // sent.
                uiState.battle.pendingUpdates.pendingApplies.removeIf { action.userId == it }
            }

            is BattleCancelInviteAction -> {
                actions.send(BattleAction.CANCEL_PK_INVITATION, ActionSender(action, 7))
            }

            is BattleZoomGlobalAction -> {
                actions.send(BattleAction.CANCEL_ZOOM_GLOBAL, ActionSender(action, 8))
            }

            is BattleZoomLocalAction -> {
                actions.send(BattleAction.CANCEL_ZOOM_LOCAL, ActionSender(action, 9))
            }

            BattleUpdateTeamAction -> {
                actions.send(BattleAction.UPDATE_PK_TEAM)
            }

            BattleLeaveAction -> {
                actions.send(BattleAction.LEAVE_PK)
            }

            BattleEndAction -> {
                // With no current battle nothing is sent. More than two members sends LEAVE_PK, so
                // with 3 members the host leaves, while with 2 the whole battle is terminated.
                uiState.battle.currentBattle()?.let {
                    if (it.members.size > 2) {
                        actions.send(BattleAction.LEAVE_PK)
                    } else {
                        actions.send(BattleAction.TERMINATE_BATTLE_PROCESS)
                    }
                }
            }

            BattleMultiAction -> {
                actions.send(BattleAction.SWITCH_TO_MULTI_BATTLE)
            }

            BattleTeamAction -> {
                actions.send(BattleAction.SWITCH_TO_TEAM_BATTLE)
            }

            is MuteHostAction -> {
                // Muting sends the battle action, records the muted flag for that user, and mutes
                // or unmutes the user's remote audio in the engine.
                val battleAction = when (action.muted) {
                    true -> BattleAction.MUTE_HOST
                    false -> BattleAction.UNMUTE_HOST
                }
                actions.send(battleAction, ActionSender(action, 1))
                uiState.battle.setMuted(action.userId, action.muted)
                rtcEngine.cloud.muteRemoteAudio(action.userId, action.muted)
            }

            PerformanceAction -> {
                actions.send(BattleAction.START_PERFORMANCE_STAGE)
            }

            FinishAction -> {
                actions.send(BattleAction.FINISH_BATTLE_PROCESS)
            }

            // Notice and status actions are accepted but do nothing.
            BattleNoticeAction, is BattleStatusAction -> {}

            is RandomMatchAction -> {
                // DUEL, SKILL and ANONYMOUS all send the one-on-one random request with different
                // params. ROYAL_FIGHT sends the one-to-many request, and IDLE cancels matching.
                when (action.source) {
                    BattleSource.DUEL -> {
                        actions.send(BattleAction.REQUEST_RANDOM_PK_1V1, MatchRequestParams(26))
                    }

                    BattleSource.ROYAL_FIGHT -> {
                        actions.send(BattleAction.REQUEST_RANDOM_PK_1VN, MatchRequestParams(27))
                    }

                    BattleSource.IDLE -> {
                        actions.send(BattleAction.CANCEL_MATCHING)
                    }

                    BattleSource.SKILL -> {
                        // 技能匹配走同一个一对一随机 PK 请求入口。
                        actions.send(BattleAction.REQUEST_RANDOM_PK_1V1, MatchRequestParams(28))
                    }

                    BattleSource.ANONYMOUS -> {
                        actions.send(BattleAction.REQUEST_RANDOM_PK_1V1, MatchRequestParams(29))
                    }
                }

                // The source is recorded as the match type after the send, including IDLE.
                uiState.battle.pendingUpdates.matchType.value = action.source
            }

            is BattleInviteStartAction -> {
                // The invitation type picks which invitation or apply action is sent.
                val battleAction = when (action.type) {
                    InvitationType.LINK -> BattleAction.PK_LINK_INVITATION
                    InvitationType.PK -> BattleAction.PK_INVITATION
                    InvitationType.APPLY -> BattleAction.APPLY_JOIN_LINK
                }
                actions.send(battleAction, ActionSender(action, 2))
            }

            is ZoomInGlobalAction -> {
                actions.send(BattleAction.ZOOM_IN_GLOBAL, ActionSender(action, 3))
            }

            is ZoomInLocalAction -> {
                actions.send(BattleAction.ZOOM_IN_LOCAL_ROOM, ActionSender(action, 4))
            }

            // Both multi-start actions send the same START_MULTI_PK.
            MultiStartAction, MultiStartAction2 -> {
                actions.send(BattleAction.START_MULTI_PK)
            }

            TerminateAction -> {
                actions.send(BattleAction.TERMINATE_BATTLE_PROCESS)
            }
        }
    }

    suspend fun initEngine() {
        // The anchor id is read only after awaitReady, and it is set on the engine params before
        // initialize runs.
        awaitReady()
        val userId = actions.anchor.current().id
        val engine = rtcEngine
        Logger.tag("TencentEngine")
        Logger.debug("init=$userId")
        engine.params.userId = userId
        engine.initialize(true)
    }

    fun onUiAction(action: UiAction) {
        when (action) {
            // Publish and Stop run in coroutines. Exit destroys the session and cancels toasts
            // directly, without stopLive or any state change.
            UiAction.Publish -> launchSafe { publishLive() }
            UiAction.Stop -> launchSafe { stopLive() }
            UiAction.Exit -> {
                TrtcSession.getInstance().destroy()
                ToastPresenter.cancel()
            }

            is UiAction.TogglePanel -> if (action.expanded) {
                // Both branches just set expanded to the action's expanded value.
                panel.expanded.value = true
            } else {
                panel.expanded.value = false
            }

            UiAction.PrimaryEngine -> rtcEngine.execute(PrimaryEngineCommand)
            UiAction.SecondaryEngine -> rtcEngine.execute(SecondaryEngineCommand)
            is UiAction.ToggleCart -> {
                val cartAction = if (action.visible) CartAction.SHOW_CART else CartAction.HIDE_CART
                actions.send(cartAction)
            }
        }
    }

    suspend fun refreshEngineConfig() {
        // Response handling matches startLive. A failure is logged in recoverCatching and then
        // dropped, since there is no onFailure, so only a successful response updates the engine
        // config.
        runCatching {
            val response = api.service.getEngineConfig()
            if (response.code == 1001) {
                ErrorNotifier.getInstance().report(response.message)
                throw TokenExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                val display = if (response.showType == 2) ErrorDisplay.ALERT else ErrorDisplay.TOAST
                throw ApiException(response.code, response.message, display)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching {
            Logger.tag("API")
            Logger.error(it)
            throw unwrapCause(it)
        }.onSuccess {
            rtcEngine.updateConfig(it.config)
        }
    }
}
