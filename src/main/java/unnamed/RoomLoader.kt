package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class RoomLoader(
    val params: BulletEnvironment,
) : BaseViewModel(params) {

    /**
     * Sends a follow request for the live user's uid. Errors are logged and converted but never
     * rethrown from here, so a failed call leaves state untouched and sends no message.
     */
    suspend fun fetchStreamInfo() {
        runCatching {
            val request = FollowRequest(actions.liveUser.current().uid)
            val response = params.api.followService.follow(request)
            // 1001 is handled by the auth handler before failing the call
            if (response.code != 1001) {
                if (!response.isSuccess()) {
                    // A showType of 2 selects the alert style; any other value falls back to a
                    // toast.
                    val tipStyle = if (response.showType == 2) TipStyle.ALERT else TipStyle.TOAST
                    throw ApiException(response.code, response.message, tipStyle)
                }
                response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
            } else {
                AuthHandler.getInstance().onAuthExpired(response.message)
                throw AuthExpiredException(response.message)
            }
        }.recoverCatching {
            AppLog.tag("API")
            AppLog.d(it)
            throw CommonUtils.toAppException(it)
        }.onSuccess {
            val liveUser = actions.liveUser
            liveUser.stateFlow.value = liveUser.current().copy(followed = true)
            actions.sendMessage(MessageType.NOTIFY_FOLLOWED_STREAMER, NotifyPayload(26.toByte()))
        }
    }

    /**
     * setLoading runs before the request, so userInfo gets the stored uid even if the fetch fails.
     * Any failure is rethrown as an app exception, and then neither state below is updated.
     */
    suspend fun fetchChannelInfo(channelId: String): RoomInfoResponse {
        setLoading()
        val request = ChannelRequest(channelId)
        val response = runCatching {
            val apiResponse = dataSource.roomApi.fetchRoomInfo(request)
            if (apiResponse.code != 1001) {
                if (!apiResponse.isSuccess()) {
                    val tipStyle = if (apiResponse.showType == 2) TipStyle.ALERT else TipStyle.TOAST
                    throw ApiException(apiResponse.code, apiResponse.message, tipStyle)
                }
                apiResponse.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
            } else {
                AuthHandler.getInstance().onAuthExpired(apiResponse.message)
                throw AuthExpiredException(apiResponse.message)
            }
        }.recoverCatching {
            AppLog.tag("API")
            AppLog.d(it)
            throw CommonUtils.toAppException(it)
        }.getOrThrow()
        val liveUser = actions.liveUser
        // avatarId falls back to 0 without a decoration frame; any positive followStatus counts as
        // followed.
        liveUser.stateFlow.value = liveUser.current().copy(
            uid = response.uid,
            nickname = response.nickname,
            avatar = response.avatar,
            avatarId = response.avatarDecoration?.frame?.id ?: 0,
            followed = response.followStatus > 0,
            fanBaseName = response.fanBaseName,
            fanBaseId = response.fanBaseId,
            fanBaseMember = response.fanBaseMember,
        )
        val roomInfo = actions.roomInfo
        roomInfo.stateFlow.value = roomInfo.current().copy(
            roomId = response.roomId,
            title = response.title,
            liveStatus = response.liveStatus,
            onlineCount = response.onlineCount,
            fanBaseId = response.fanBaseId,
            cover = response.cover,
            notice = response.notice,
            streamUrl = response.streamUrl,
        )
        return response
    }

    suspend fun setLoading() {
        val uid = params.repository.getUserId()
        val userInfo = actions.userInfo
        userInfo.stateFlow.value = userInfo.current().copy(uid = uid)
        params.repository.update { }
    }

    /* What the audience's view model reaches through its room loader, under the names it uses. */

    /** The room's state holders and socket commands. */
    val roomContext: LiveRoomManager get() = actions

    /** The room socket. */
    val channel: AbstractWebSocketClient get() = scope

    /** The live API. */
    val api: RoomApis get() = params.api

    /** The room messages' decoder and the error sink that the room's message handlers take. */
    val dispatcher: JsonHolder get() = jsonWrapper
    val handlerScope: suspend (ResultState) -> Unit get() = eventCollector

    /** The room's chat and bullets, which the room's message handlers post to. */
    val liveController = LiveController(messenger)

    /** The animation archives that the room games' handlers load their effects from. */
    val resourceLoader: AnimationDownloader get() = params.configStore

    /** Run when the room is reset (a room switch): the audience checks its access again and leaves the old room. */
    val resetCallbacks = mutableListOf<() -> Unit>()

    /** Whether the room is shown in the floating window rather than its page. */
    var isFloating = false

    /** The room's panel (its gifts): told which room it was loaded for. */
    val panel = RoomPanelHost()

    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job = launchSafe(block)

    /** Fills the live user and the room from the room's info (get_live_room_info) before entering. */
    suspend fun prepareRoom(channelId: String) {
        fetchChannelInfo(channelId)
    }

    /** A notice of the room's messages is shown as a toast. */
    override fun showMessage(message: String) {
        UiHost.showToast(message)
    }

    /** The bag is asked for again over the room socket (RefreshType.BAG) right after this. */
    override fun onBagUpdate() {}

    /** Another room was swiped to. */
    open fun onSwitchRoom(s: String) {}

    /** The page asked to try entering again. */
    open fun onRetry() {}

    /** The room's panel was attached to the page. */
    open fun onPanelAttached() {}
}
