/*
 * Runs an audience member's session in a live room: it enters the room through the API, configures
 * a shared stream engine, registers message handlers, checks access, and leaves or restarts on
 * request. One AudienceEngine is created lazily and kept in its companion field, and inside it
 * each user id maps to one StreamSession. Control goes from enterRoom to either collectResults or
 * a paused voice-only stream, and from joinRoom to the WATCHING state and a channel connect. A
 * failure in either goes through handleEvent(ErrorExit), which calls leaveRoom. Lifecycle
 * overrides and handleAction start these suspend functions through launchInScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obnolia.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class AudienceViewModel(
    val userId: String,
    roomId: String,
    val repository: RoomParams
) : RoomLoader(repository) {

    /**
     * leaveRoom sets this flag on its first call and enterRoom clears it, so later leave calls
     * from handleEvent, reset callbacks or actions return at once until the next entry.
     */
    var isLeaving = false
    /**
     * Starts as LOADING. enterRoom and restart set LOADING again, joinRoom sets WATCHING, and
     * handleEvent sets CLOSED for RoomClosed, ForceClosed and Ended.
     */
    val uiState = MutableStateFlow(ChatUiState.LOADING)
    val components = AudienceComponents(viewModelScope, repository)
    /**
     * Double-checked locking. The outer read skips the lock once an engine exists, and the second
     * read inside synchronized stops two threads from both creating one. onCleared and leaveRoom
     * call AudienceEngine.release().
     */
    val audienceSession: AudienceEngine = AudienceEngine.instance ?: synchronized(AudienceEngine::class.java) {
        AudienceEngine.instance ?: AudienceEngine().also { AudienceEngine.instance = it }
    }

    init {
        val message = "init($userId,$roomId)"
        Logger.tree.tag("AudienceEngine")
        Logger.tree.debug(message)
        // computeIfAbsent keeps one StreamSession per userId. An existing session is reused, and
        // it only gets a new roomCode and a refresh when roomId is non-empty.
        audienceSession.engines.computeIfAbsent(userId) {
            StreamSession(userId, roomId, audienceSession)
        }.apply {
            if (roomId.isNotEmpty()) {
                roomCode = roomId
                refresh()
            }
        }
        // Entry starts as soon as the view model is built, and it is keyed by userId rather than
        // by the roomId given to the session above.
        launchInScope { enterRoom(userId) }
        liveController.modeListeners.add { onModeChanged(it) }
        // Each reset starts two separate coroutines, an access check and a leave.
        resetCallbacks.add { launchInScope { checkAudienceAccess() } }
        resetCallbacks.add { launchInScope { leaveRoom() } }
    }

    /**
     * This view model is passed to SyncController, which registerHandlers then gives to the
     * co-stream and link-mic handlers.
     */
    val listener = SyncController(this)

    /**
     * Only a failure has a visible effect: an error-layout toast showing the exception message. A
     * successful result is dropped.
     */
    suspend fun submitStageRequest(request: StageRequest) {
        val result = components.service.submit(request)
        val e = result.exceptionOrNull()
        if (e != null) {
            val toast = ToastSpec()
            toast.message = e.message.toString()
            toast.style = ToastStyle(R.layout.toast_error, 17)
            UiHost.showToast(toast)
        }
    }

    /**
     * Every handler gets the shared dispatcher and handlerScope, plus the manager, store or
     * database it feeds. enterRoom calls this on each entry, after the managers have been given
     * their ids.
     */
    fun registerHandlers() {
        handlers.add(RoomMessageHandler(roomContext, liveController, dispatcher, handlerScope))
        handlers.add(
            CoStreamMessageHandler(
                components.coStreamManager,
                listener,
                roomContext,
                liveController,
                dispatcher,
                handlerScope
            )
        )
        handlers.add(LinkMicMessageHandler(components.linkManager, listener, roomContext, dispatcher, handlerScope))
        handlers.add(AudienceMessageHandler(components.service, liveController, dispatcher, handlerScope))
        handlers.add(EmojiMessageHandler(components.emojiManager, database, resourceLoader, dispatcher, handlerScope))
        handlers.add(DanmakuMessageHandler(liveController.danmakuStore, liveController, dispatcher, handlerScope))
        handlers.add(PlaybillMessageHandler(components.playbillManager, dispatcher, handlerScope))
        handlers.add(NoticeMessageHandler(database, liveController.noticeStore, dispatcher, handlerScope))
        handlers.add(CommerceMessageHandler(components.commerceManager, dispatcher, handlerScope))
        handlers.add(EffectMessageHandler(components.effectManager, dispatcher, handlerScope))
        handlers.add(GiftMessageHandler(components.giftManager, database, resourceLoader, dispatcher, handlerScope))
    }

    /**
     * A room switch goes through restart, so the stores and the engine are cleared before the new
     * room is entered.
     */
    override fun onSwitchRoom(s: String) {
        launchInScope { restart(s) }
    }

    /**
     * After the base entry, asks for the playbill and the cart state, then re-checks access
     * through joinRoom.
     */
    override fun onEnter() {
        super.onEnter()
        roomContext.send(PlaybillType.PLAYBILL)
        roomContext.request(CartAction.GET_CART_STATE) { }
        launchInScope { joinRoom() }
    }

    /**
     * A silent entry only re-checks access, and that check ends in joinRoom through RefreshAction.
     */
    override fun onSilentEnter() {
        super.onSilentEnter()
        launchInScope { checkAudienceAccess() }
    }

    override fun onRetry() {
        launchInScope { enterRoom(userId) }
    }

    /**
     * The panel listener becomes a no-op. The update copies the current user's roomInfo into the
     * panel options and keeps every other field.
     */
    override fun onPanelAttached() {
        panel.setListener { }
        panel.state.update { state ->
            state.copy(
                options = state.options.copy(loadedRoomInfo = roomContext.userStore.current().roomInfo)
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        AudienceEngine.release()
    }

    /**
     * The ids are read from the stores when this is called, and the callback passed to subscribe
     * runs joinRoom.
     */
    suspend fun collectResults() = components.service.subscribe(
        roomContext.userStore.current().id,
        roomContext.roomStore.current().id,
        roomContext.liveStore.current().liveId
    ) { joinRoom() }

    suspend fun leaveRoom() {
        // 先执行非网络、本地极快速的清理操作
        if (isLeaving) return
        isLeaving = true
        // Local cleanup comes first. Only when the channel is connected does it leave the stage
        // (if on stage) and send LEAVE_ROOM. The disconnect and the engine release happen either
        // way.
        val channelState = channel.isConnected()
        if (channelState) {
            if (components.coStreamManager.isOnStage.value) {
                roomContext.request(RoomAction.LEAVE) { }
            }
            roomContext.send(MessageType.LEAVE_ROOM)
        }
        channel.disconnect()
        AudienceEngine.release()
        // 再进行网络挂断/上报
        val liveId = roomContext.liveStore.current().liveId
        // A zero or negative liveId means there is no live to report, so the method ends after the
        // local cleanup.
        if (liveId <= 0L) return
        val result = runCatching {
            val response = api.liveApi.reportLeave(LeaveRequest(liveId))
            // For codes other than 1001, a failed response throws ApiException at ALERT level when
            // type is 2 and TOAST level otherwise. A success with null data throws
            // EmptyDataException.
            if (response.code != 1001) {
                if (!response.isSuccess()) {
                    val level = if (response.type == 2) ErrorLevel.ALERT else ErrorLevel.TOAST
                    throw ApiException(response.code, response.message, level)
                }
                response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
            } else {
                // 1001: show the server message first, then fail
                AlertManager.getInstance().showAlert(response.message)
                throw AuthException(response.message)
            }
        }
        // Report errors are logged under the API tag and converted. The rethrow happens inside
        // runCatching, so leaveRoom returns normally even when the report fails.
        result.exceptionOrNull()?.let { e ->
            runCatching {
                Logger.tree.tag("API")
                Logger.tree.error(e)
                throw e.toAppException()
            }
        }
    }

    suspend fun enterRoom(s: String): Result<Unit> {
        val result = runCatching {
            uiState.update { ChatUiState.LOADING }
            // Cleared before anything else so that a failure later in this method can still run
            // leaveRoom's cleanup.
            isLeaving = false
            prepareRoom(s)
            // 请求房间
            val room = api.liveApi.enterRoom(EnterRequest(s)).data ?: throw Exception("")
            val liveRoomId = room.liveRoomId
            val service = components.service
            service.listener = this
            val userStore = roomContext.userStore
            val liveStore = roomContext.liveStore
            val roomStore = roomContext.roomStore
            // Built from the stores after prepareRoom, in the order live id, user id, room id,
            // stream key.
            val config = StreamConfig(
                liveStore.current().id,
                userStore.current().id,
                roomStore.current().id,
                liveStore.current().streamKey
            )
            audienceSession.configure(config)
            // 传递所有房间信息
            val coStream = components.coStreamManager
            val currentUserId = roomContext.userStore.current().id
            val currentRoomId = roomStore.current().id
            coStream.userId = currentUserId
            coStream.roomId = currentRoomId
            Logger.tree.tag("UserCoStreamManager")
            // The log prints liveRoomId from the response, while coStream is given the room id
            // from the store.
            Logger.tree.debug("mUserId=$currentUserId,roomId=$liveRoomId")
            // 连麦信息
            val linkManager = components.linkManager
            val linkRoomId = roomStore.current().id
            // Link-mic state is reset for the new room: not connected and no peer.
            linkManager.connected.value = false
            linkManager.roomId = linkRoomId
            linkManager.peer = null
            registerHandlers()
            components.service.join(roomStore.current().id)
            val outdoorTypes = database.configDao().get(ConfigKey.OUTDOOR_TYPES)
            // The config value is a comma-separated list of room types. For example, with "3,5"
            // and roomType 5 the room counts as outdoor. A missing value counts as false.
            val isOutdoorType = outdoorTypes?.split(",")?.contains(room.roomType.toString()) ?: false
            val isAudioRoom = room.roomType == 2
            // A normal video room clears both flags and subscribes through collectResults. An
            // outdoor or audio room sets both flags, selects the room's stream with true, and
            // pauses the engine.
            if (!isOutdoorType && !isAudioRoom) {
                components.roomFlags.outdoor.value = false
                components.roomFlags.voiceOnly.value = false
                collectResults()
            } else {
                components.roomFlags.outdoor.value = true
                components.roomFlags.voiceOnly.value = true
                audienceSession.selectStream(roomContext.roomStore.current().id, true)
                audienceSession.pause()
            }
            Unit
        }
        // Any failure in the steps above is logged and turned into an ErrorExit, and the failed
        // Result is still returned to the caller.
        result.exceptionOrNull()?.let { e ->
            Logger.tree.tag("VideoAudienceViewModel")
            Logger.tree.error(e)
            handleEvent(ErrorExit(e))
        }
        return result
    }

    /**
     * Every branch calls leaveRoom. UserExit, RoomClosed and ErrorExit also close the page, while
     * ForceClosed and Ended only mark the UI CLOSED.
     */
    suspend fun handleEvent(x: ExitReason) {
        when (x) {
            is UserExit -> {
                leaveRoom()
                UiHost.finishPage()
            }
            is RoomClosed -> {
                uiState.update { ChatUiState.CLOSED }
                leaveRoom()
                if (x.message.isNotEmpty()) {
                    AlertManager.getInstance().showAlert(x.message)
                }
                UiHost.finishPage()
            }
            is ErrorExit -> {
                leaveRoom()
                // An alert is shown only when the converted exception has a non-empty message.
                val message = x.error.toAppException().message.orEmpty()
                if (message.isNotEmpty()) {
                    AlertManager.getInstance().showAlert(message)
                }
                UiHost.finishPage()
            }
            ForceClosed -> {
                uiState.update { ChatUiState.CLOSED }
                leaveRoom()
            }
            Ended -> {
                uiState.update { ChatUiState.CLOSED }
                leaveRoom()
            }
        }
    }

    /**
     * The stores are emptied and the engine is reset before the disconnect and the new entry.
     * enterRoom then clears isLeaving again.
     */
    suspend fun restart(s: String) {
        // 重置UI
        uiState.update { ChatUiState.LOADING }
        roomContext.roomStore.state.value = RoomInfo.EMPTY
        roomContext.liveStore.state.value = LiveInfo.EMPTY
        audienceSession.reset()
        channel.disconnect()
        enterRoom(s)
    }

    /**
     * Whether fetchState succeeds or fails, the result ends in RefreshAction, which launches
     * joinRoom.
     */
    suspend fun checkAudienceAccess() {
        val result = components.service.fetchState()
        if (result.isSuccess) {
            handleAction(RefreshAction)
        }
        if (result.exceptionOrNull() != null) {
            handleAction(RefreshAction)
        }
    }

    fun onModeChanged(it: ZoneMode) {
        when (it) {
            // An error mode resumes playback and runs the whole entry again for userId.
            ZoneMode.ERROR -> {
                audienceSession.resume()
                launchInScope { enterRoom(userId) }
            }
            ZoneMode.CLOSED -> {
                audienceSession.pause()
                // When floating, a closed mode also sends LEAVE_ROOM. Otherwise it only pauses.
                if (isFloating) {
                    roomContext.send(MessageType.LEAVE_ROOM)
                }
            }
            ZoneMode.LOADING -> {
                audienceSession.resume()
                // When floating, a loading mode sends ENTER_ROOM and skips the access check.
                // Otherwise it runs joinRoom.
                if (isFloating) {
                    roomContext.send(MessageType.ENTER_ROOM)
                    return
                }
                launchInScope { joinRoom() }
            }
        }
    }

    /**
     * Each action maps to one launched call, except IdleAction, which does nothing.
     */
    fun handleAction(d: AudienceAction) {
        when (d) {
            RefreshAction -> launchInScope { joinRoom() }
            LeaveAction -> launchInScope { leaveRoom() }
            RetryAction -> launchInScope { enterRoom(userId) }
            CheckAction -> launchInScope { checkAudienceAccess() }
            is SwitchRoomAction -> launchInScope { restart(d.roomId) }
            is IdleAction -> return
            is StageAction -> launchInScope { submitStageRequest(d.request) }
            is ExitAction -> launchInScope { SyncLaunchJob(this@AudienceViewModel).run() }
        }
    }

    suspend fun joinRoom() {
        val context = roomContext
        val result = runCatching {
            val request = AccessRequest(
                context.roomStore.current().id,
                context.liveStore.current().liveId,
                context.roomStore.current().token
            )
            val response = api.liveApi.checkAccess(request)
            val success = response.isSuccess()
            val message = response.message
            // require throws IllegalArgumentException carrying the server message. Access also
            // needs blacklisted and kicked to both be 0, and each has its own message.
            require(success) { message }
            val access = response.data ?: throw Exception(message)
            require(access.blacklisted == 0) {
                "\u60a8\u5df2\u88ab\u4e3b\u64ad\u6216\u7ba1\u7406\u5458\u52a0\u5165\u5230\u9ed1\u540d\u5355"
            }
            require(access.kicked == 0) {
                "\u60a8\u5df2\u88ab\u4e3b\u64ad\u6216\u7ba1\u7406\u5458\u8e22\u51fa\u76f4\u64ad\u95f4"
            }
            access
        }
        // On failure the session exits through ErrorExit, and the success block below is skipped.
        result.exceptionOrNull()?.let { e ->
            Logger.tree.tag("VideoAudienceViewModel")
            Logger.tree.error(e)
            handleEvent(ErrorExit(e))
        }
        if (result.isSuccess) {
            val access = result.getOrNull()
            uiState.update { ChatUiState.WATCHING }
            audienceSession.resume()
            audienceSession.selectStream(context.roomStore.current().id, false)
            // A level above 0 marks the user as a member. A null access counts as level 0.
            val isMember = (access?.level ?: 0) > 0
            val userStore = context.userStore
            userStore.state.value = userStore.current().copy(isMember = isMember)
            // The channel is attached on every successful join, but connect is called only when it
            // is not already connected.
            channel.attach(this)
            // Joining runs again on each connect (onEnter), and a connect restarts an open session.
            if (!channel.isConnected()) channel.connect()
        }
    }

    companion object {
        /** How many times entering a room is tried, as the room's payload lambdas read it. */
        const val MAX_RETRIES: Byte = 3
    }
}
