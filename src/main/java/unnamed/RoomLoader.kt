package unnamed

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
}
