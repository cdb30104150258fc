/*
 * Runs the host's live room lifecycle: joining an existing room, starting a new live and ending
 * it. Each server call is wrapped in a Result, and failures are reported through ErrorNotifier,
 * toasts or the dialog state. Room progress is published as a StateFlow that starts at PREPARE,
 * becomes LIVING only after a successful join, and becomes CLOSED on leave, close or end.
 */
package unnamed

import com.obnolia.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// 直播间ViewModel
@HiltViewModel
class LiveRoomViewModel @Inject constructor(
    roomParams: RoomParams
) : ViewModelBase(roomParams), ViewModelCallback {
    
    /**
     * Private, so the transitions in this class are its only writers; views observe the read-only
     * state.
     */
    private val mutableState = MutableStateFlow(LiveRoomState.PREPARE)
    val state: StateFlow<LiveRoomState> = mutableState.asStateFlow()
    
    /**
     * Built on first use with this view model as its callback; failures in joinRoom and startLive
     * dispatch EnableAction(true) to it.
     */
    val dialogState by lazy { DialogState(roomParams, this) }
    
    override fun handleEvent(event: EventData) {
        when (event) {
            is DisconnectEvent -> Unit

            is EnterRoomEvent -> {
                // Joining suspends on a network call, so it runs in a coroutine instead of inside
                // the handler.
                launchSafe { joinRoom() }
            }

            is ConnectEvent -> {
                launchSafe {
                    // Connection failures are only reported; the room state stays as it is.
                    ErrorNotifier.instance.post(event.message)
                }
            }

            is ExitRoomFailedEvent -> {
                launchSafe {
                    ErrorNotifier.instance.post(event.message)
                }
            }

            is ExitRoomEvent, is ExitRoomCompleteEvent -> Unit
            
            is WarningEvent -> {
                ToastPresenter.show(ToastBuilder().apply {
                    message = event.message
                    layout = ToastLayout(R.layout.toast_warn)
                })
            }

            is AudioRouteEvent -> Unit
        }
    }
    
    /**
     * The state is already CLOSED, and the engine and TrtcSession are torn down, before the reason
     * is posted.
     */
    override fun leaveRoom(reason: String) {
        mutableState.update { LiveRoomState.CLOSED }
        engine().reset()
        TrtcSession.instance.destroy()
        launchSafe { ErrorNotifier.instance.post(reason) }
    }
    
    /**
     * Changes only the state; unlike leaveRoom it leaves the engine and session running.
     */
    override fun markClosed() {
        mutableState.update { LiveRoomState.CLOSED }
    }
    
    /**
     * Hides the gift panel and keeps the rest of the gift state unchanged.
     */
    override fun resetPlayerState() {
        giftBox.giftState.update {
            it.copy(panel = it.panel.copy(visible = false))
        }
    }

    /**
     * Joins the stored liveId using the session's user id and token. Code 1001 posts the message
     * and fails as expired auth. Any other non-success fails as ApiException, shown as an alert
     * when showType is 2 and as a toast otherwise. Null data fails as empty data.
     */
    suspend fun joinRoom(): Result<JoinRoomResult> {
        val manager = liveRoomManager
        var result = runCatching {
            val request = JoinRoomRequest(
                manager.session.info().userId,
                manager.roomStore.room().liveId,
                manager.session.info().token
            )
            val response = (api.service as LiveRepository).joinRoom(request)
            if (response.code == 1001) {
                ErrorNotifier.instance.post(response.message)
                throw AuthExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                val display = if (response.showType == 2) ErrorDisplay.ALERT else ErrorDisplay.TOAST
                throw ApiException(response.code, response.message, display)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }
        // Logs the raw error under the API tag and replaces the failure with the mapped throwable,
        // which the caller then receives.
        result.exceptionOrNull()?.let { error ->
            result = runCatching {
                val log = AppLog.tree
                log.tag("API")
                log.debug(error)
                throw ThrowableMapper.map(error)
            }
        }
        // The dialog is re-enabled so the user can retry.
        result.exceptionOrNull()?.let { error ->
            ErrorNotifier.instance.post(ThrowableMapper.map(error).message)
            dialogState.dispatch(EnableAction(true))
        }
        // Preview starts and the state becomes LIVING before the connection opens, and this view
        // model is registered as a listener before connect() is called.
        if (result.isSuccess) {
            engine().startPreview2(false)
            mutableState.update { LiveRoomState.LIVING }
            val connection = connection
            connection.addListener(this)
            connection.connect()
            manager.messageChannel.open()
        }
        return result
    }

    /**
     * Any failure after prepare(), whether entering the engine room or fetching the token, fails
     * the whole result.
     */
    suspend fun startLive(): Result<Unit> {
        val result = runCatching {
            prepare()
            var created = runCatching {
                val request = CreateLiveRequest(
                    dialogState.currentTitle(),
                    dialogState.cover.value,
                    ""
                )
                val response = (api.service as LiveRepository).createLive(request)
                if (response.code == 1001) {
                    ErrorNotifier.instance.post(response.message)
                    throw AuthExpiredException(response.message)
                }
                if (!response.isSuccess()) {
                    val display = if (response.showType == 2) ErrorDisplay.ALERT else ErrorDisplay.TOAST
                    throw ApiException(response.code, response.message, display)
                }
                response.data ?: throw EmptyDataException("接口返回数据为空")
            }
            created.exceptionOrNull()?.let { error ->
                created = runCatching {
                    val log = AppLog.tree
                    log.tag("API")
                    log.debug(error)
                    throw ThrowableMapper.map(error)
                }
            }
            // 创建失败时只记录日志，仍继续进入房间
            if (created.isSuccess) {
                val data = created.getOrThrow()
                val roomStore = liveRoomManager.roomStore
                val room = roomStore.room()
                // Takes the server's room id, live id and stream URL, and keeps the current title.
                roomStore.roomState.value = room.copy(
                    roomId = data.roomId,
                    liveId = data.liveId,
                    title = room.title,
                    streamUrl = data.streamUrl
                )
            }
            // Uses whatever room id the store now holds: the new one, or the earlier one if
            // creation failed.
            engine().enterRoom(
                JoinChannelParams(
                    liveRoomManager.roomStore.room().roomId,
                    liveRoomManager.session.info().userId
                ),
                this@LiveRoomViewModel
            )
            val response = (api.service as LiveRepository).fetchToken(TokenRequest.DEFAULT)
            // A non-success token response fails with IllegalArgumentException carrying the server
            // message.
            require(response.isSuccess()) { response.message }
            val tokenData = response.data ?: throw Exception("")
            engine().setStream(tokenData.token, MediaType.AUDIO)
        }
        // A failure is shown as an error toast, re-enables the dialog and posts the mapped
        // message.
        result.exceptionOrNull()?.let { exception ->
            val message = ErrorReporter.messageOf(exception)
            ToastPresenter.show(ToastBuilder().apply {
                this.message = message
                layout = ToastLayout(R.layout.toast_error, 17)
            })
            dialogState.dispatch(EnableAction(true))
            ErrorNotifier.instance.post(ThrowableMapper.map(exception).message)
        }
        // On success the host profile is filled from the session's nickname, level and avatar URL.
        if (result.isSuccess) {
            val profile = hostState.profile
            val manager = liveRoomManager
            val nickname = manager.session.info().nickname
            val level = manager.session.info().level
            val avatarUrl = manager.session.info().avatarUrl
            profile.nickname.value = nickname
            profile.level.intValue = level
            profile.avatarUrl.value = avatarUrl
        }
        return result
    }

    /**
     * Clears the active flag and closes the state first. It then sends the leave signal and tears
     * down the channels, connection, engine and session before calling the end API, so a throwing
     * teardown step skips that call. The outcome goes to session.endState as EndLiveFailed with
     * the mapped message or as EndLiveSuccess with the summary.
     */
    suspend fun endLive() {
        val manager = liveRoomManager
        liveFlags.active.value = false
        mutableState.update { LiveRoomState.CLOSED }
        var result = runCatching {
            manager.sendSignal(RoomAction.LEAVE_ROOM.code)
            manager.messageChannel.close()
            manager.signalChannel.close()
            connection.disconnect()
            engine().reset()
            TrtcSession.instance.destroy()
            val log = AppLog.tree
            log.tag("")
            log.info("发送结束直播间API")
            val response = (api.service as LiveRepository).endLive()
            if (response.code == 1001) {
                ErrorNotifier.instance.post(response.message)
                throw AuthExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                val display = if (response.showType == 2) ErrorDisplay.ALERT else ErrorDisplay.TOAST
                throw ApiException(response.code, response.message, display)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }
        result.exceptionOrNull()?.let { error ->
            result = runCatching {
                val log = AppLog.tree
                log.tag("API")
                log.debug(error)
                throw ThrowableMapper.map(error)
            }
        }
        result.exceptionOrNull()?.let { exception ->
            val message = ThrowableMapper.map(exception).message
            manager.session.endState.value = EndLiveFailed(message)
        }
        result.onSuccess { data ->
            manager.session.endState.value = EndLiveSuccess(
                LiveSummary(data.title, data.subtitle, data.detail)
            )
        }
    }
}
