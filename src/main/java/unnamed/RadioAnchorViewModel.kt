/*
 * Runs the anchor side of an audio live room: it builds the room, joins it, relays room events and
 * tears everything down. createRoom checks the cover and title, creates the room through the API,
 * stores the ids and details in liveRoomManager.roomInfo, then fetches a token and enters the
 * engine room in audio mode. enterRoom must follow it, because it reads the liveId that createRoom
 * stored. A successful enterRoom sets the state flow to LIVING and then starts the connection,
 * heartbeat and timer. closeRoom, onStop and endLiveSession set the flow to CLOSED.
 */
package unnamed

import com.obnolia.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RadioAnchorViewModel @Inject constructor(nx: BulletEnvironment) :
    RadioRoomBase(nx), ViewModelCallback, ResultCallback, Refreshable {

    /**
     * Built on the first getUiState() call; after that, createRoom, enterRoom and initEngine share
     * the same UI state object.
     */
    val stateDelegate = lazy { PrepareStateComposableKt(nx, this) }
    /**
     * Read once at construction, so this field keeps the instance obtained then, even after
     * destroy() is called.
     */
    val engine: TencentVideoEngine = TencentVideoEngine.getInstance()
    @JvmField val mExtension = RadioExtensions()
    /**
     * Starts at PREPARE and changes to LIVING only when enterRoom succeeds; it is exposed
     * read-only through liveRoomStateFlow.
     */
    private val mutableState = MutableStateFlow(LiveRoomState.PREPARE)

    @JvmField val liveRoomStateFlow: StateFlow<LiveRoomState> = mutableState.asStateFlow()

    init {
        // initEngine suspends in awaitReady before it reads the user id, so it runs in its own
        // coroutine and the constructor does not block.
        launchSafe(this) {
            initEngine()
        }
        callbacks.add(RadioAnchorCallback(this, 0))
    }

    override fun handle(ch: MatchPhase) {
    }

    /**
     * Only the enter-room, exit-failure and connect events start work, each in its own coroutine,
     * so this callback returns at once; warnings are only logged and the other events are ignored.
     */
    override fun onRoomEvent(event: EventData) {
        when (event) {
            is DisconnectEvent -> {

            }

            is EnterRoomEvent -> {
                launchSafe(this) {
                    coinBalanceRunner()
                }
            }

            is ExitRoomEvent -> {

            }

            is ExitRoomFailedEvent -> {
                launchSafe(this) {
                    exitRoomFailed(event)
                }
            }

            is ConnectEvent -> {
                launchSafe(this) {
                    eventSubmitLambda(event)
                }
            }

            is RoomClosedEvent -> {

            }

            is WarningEvent -> {
                LogHolder.tag("RadioAnchorViewModel")
                LogHolder.info("onWarning=${event.message}")
            }

            is AudioRouteEvent -> {

            }
        }
    }

    /**
     * The state becomes CLOSED before the engine is torn down, and the close notice is sent after
     * destroy().
     */
    override fun closeRoom(s: String) {
        mutableState.value = LiveRoomState.CLOSED
        engine.reset()
        TencentVideoEngine.destroy()
        launchSafe(this) {
            notifyRoomClosed(s)
        }
    }

    /**
     * The base class enters first; the cart state is then asked for twice, once as a manager
     * message and once through fetchCartState.
     */
    override fun onEnter() {
        super.onEnter()
        liveRoomManager.sendByRequest(PlaybillType.PLAYBILL)
        // 获取购物车状态
        liveRoomManager.sendMessage(CartAction.GET_CART_STATE,NavKeySerializerFactory(26))
        launchSafe(this) {
            fetchCartState()
        }
    }

    /**
     * Unlike closeRoom, this only changes the state and leaves the engine and connection running.
     */
    override fun onStop() {

        mutableState.value = LiveRoomState.CLOSED
    }

    /**
     * Copies only the name and intro from the current room info and sets roomState to true; copy()
     * keeps every other UI field.
     */
    override fun refreshRoomInfo() {
        val state1 = uiStateHolder.state.value
        uiStateHolder.state.value = state1.copy(
            info = state1.info.copy(
                roomName = liveRoomManager.roomInfo.current().roomName,
                roomIntro = liveRoomManager.roomInfo.current().roomIntro,
                roomState = true
            )
        )
    }

    /** The page's Load and Refresh intents (AnchorIntentHandlerRef): the header's room info again. */
    override suspend fun refresh() = refreshRoomInfo()

    /**
     * The disconnect runs in a coroutine, so onCleared does not wait for it before calling the
     * base class.
     */
    override fun onCleared() {
        launchSafe(this) {
            disconnectCoroutine()
        }
        super.onCleared()
    }

    /**
     * Any throw inside runCatching, including from a teardown step, skips the remaining steps.
     * recoverCatching always rethrows, so the result stays a failure and the error ends up as
     * EndLiveError. For example, a response with code 1001 is reported and becomes AuthException.
     * Another failed response with tipType 2 becomes an ApiException shown as ALERT; any other
     * tipType gives TOAST.
     */
    suspend fun endLiveSession() {
        mutableState.value = LiveRoomState.CLOSED
        runCatching {
            liveRoomManager.heartbeat.stop()
            connection.disconnect()
            engine.reset()
            TencentVideoEngine.destroy()
            LogHolder.tag("RadioAnchorViewModel")
            LogHolder.debug("发送结束直播间API")
            val response = apiServiceHolder.service.endLive()
            // code 1001 is reported before the call fails
            if (response.code == 1001) {
                ErrorReporter.getInstance().report(response.msg)
                throw AuthException(response.msg)
            }
            if (!response.isSuccess()) {
                throw ApiException(
                    response.code,
                    response.msg,
                    if (response.tipType == 2) TipStyle.ALERT else TipStyle.TOAST
                )
            }
            // A null data field is turned into a failure; otherwise its duration, audience and
            // income fill the LiveSummary.
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching {
            LogHolder.tag("API")
            LogHolder.error(it)
            throw mapError(it)
        }.onFailure {
            liveRoomManager.liveUser.endLiveResult.value = EndLiveError(mapError(it).message)
        }.onSuccess {
            liveRoomManager.liveUser.endLiveResult.value =
                EndLiveSuccess(LiveSummary(it.duration, it.audience, it.income))
        }
    }

    /**
     * On failure the UI gets RoomStateChanged(true), the same signal a failed createRoom sends. On
     * success the listener is added before connect(), so this object is already registered when
     * the connection starts.
     */
    suspend fun enterRoom(): Result<Unit> {

        return runCatching {
            val response = apiServiceHolder.service.enterRoom(
                JoinRoomRequest(
                    liveRoomManager.liveUser.current().userId,
                    liveRoomManager.roomInfo.current().liveId,
                    liveRoomManager.liveUser.current().nickname
                )
            )
            // require throws IllegalArgumentException with the server message when the response is
            // not a success.
            require(response.isSuccess()) { response.msg }
        }.onFailure {
            LogHolder.tag("RadioAnchorViewModel")
            LogHolder.logError("主播apiEnterRoom失败", it, arrayOf<Any>())
            ErrorReporter.getInstance().report(mapError(it).message)
            getUiState().dispatch(RoomStateChanged(true))
        }.onSuccess {
            mutableState.value = LiveRoomState.LIVING
            connection.addListener(this)
            connection.connect()
            liveRoomManager.heartbeat.start()
            liveRoomManager.liveTimer.startTimer()
        }
    }

    suspend fun createRoom(): Result<Unit> {
        return runCatching {
            // Sends RoomStateChanged(false) first; onFailure sends true again.
            getUiState().dispatch(RoomStateChanged(false))
            awaitReady()
            // These checks run before any network call, so an empty cover or title fails without
            // contacting the server.
            if (getUiState().cover.value.isEmpty()) {
                throw IllegalArgumentException("请选择封面")
            }
            if (getUiState().title().isEmpty()) {
                throw IllegalArgumentException("请输入标题")
            }
            val configRequest = LiveConfigRequest(
                2,
                1,
                getUiState().title(),
                getUiState().cover.value,
                "",
                getUiState().notice.value
            )
            val createResponse = apiServiceHolder.service.createRoom(configRequest)
            require(createResponse.isSuccess()) { createResponse.msg }
            val created = createResponse.data ?: throw Exception(createResponse.msg)
            val roomInfo = liveRoomManager.roomInfo
            // The first write sets the room ids before setRoomParams. After the detail call and
            // applyConfig, the second write adds the name, intro and announcement and sets the ids
            // again.
            roomInfo.state.value = roomInfo.current().copy(
                roomId = created.roomId,
                liveId = created.liveId,
                cover = getUiState().cover.value,
                streamKey = created.streamKey
            )
            engine.setRoomParams(
                RoomParams(created.roomId, liveRoomManager.account.current().id),
                this
            )
            val detail = apiServiceHolder.service.getRoomInfo(
                RoomInfoRequest(liveRoomManager.liveUser.current().userId)
            ).data ?: throw Exception("获取房间信息失败")
            liveRoomManager.roomInfo.applyConfig(detail.config)
            val roomInfo1 = liveRoomManager.roomInfo
            roomInfo1.state.value = roomInfo1.current().copy(
                roomId = created.roomId,
                liveId = created.liveId,
                roomName = detail.roomName,
                roomIntro = detail.roomIntro,
                cover = getUiState().cover.value,
                streamKey = created.streamKey,
                announcement = detail.announcement
            )
            // The token is fetched last, and its userSig is used to enter the engine room in audio
            // mode.
            val tokenResponse = apiServiceHolder.service.getRoomToken(TokenRequest(1))
            require(tokenResponse.isSuccess()) { tokenResponse.msg }
            val token = tokenResponse.data ?: throw Exception("获取房间Token失败")
            engine.enterRoom(token.userSig, MediaMode.AUDIO)
        }.onFailure {
            val toast = ToastConfig()
            toast.text = errorText(it)
            // 17 = Gravity.CENTER
            toast.style = ToastStyle(R.layout.toast_error, 17)
            ToastUtils.show(toast)
            getUiState().dispatch(RoomStateChanged(true))
            ErrorReporter.getInstance().report(mapError(it).message)
        }.onSuccess {
            // initEngine starts the preview with true; a successful createRoom starts it again
            // with false.
            engine.startPreview2(false)
        }
    }

    /**
     * Reading the value here creates the lazy state the first time.
     */
    fun getUiState() = stateDelegate.value

    suspend fun initEngine() {
        awaitReady()
        // The user id is set on the engine params only after awaitReady, and before the preview
        // starts.
        val userid = liveRoomManager.liveUser.current().userId
        LogHolder.tag("TencentEngine")
        LogHolder.debug("init=${userid}")
        engine.params.userId = userid
        engine.startPreview2(true)
    }
}
