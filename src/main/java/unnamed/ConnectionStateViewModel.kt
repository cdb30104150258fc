package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Holds whether the host allows co-streaming requests.
 *
 * The permission is read from and written to the server, and the local
 * [ConnectionState] is updated from the server response.
 *
 * @param channelRepository Repository used to query and update the allow-link state
 *
 * @see ConnectionState for state structure
 * @see ChannelService for server communication
 */
class ConnectionStateViewModel(
    private val channelRepository: ChannelRepository,
) : BaseViewModel2() {

    companion object

    /**
     * Compose MutableState, so composables reading currentState() recompose when allowed changes.
     */
    private val state: MutableState<CoStreamAllowState> = mutableStateOf(
        value = CoStreamAllowState()
    )

    /**
     * Gets the current connection state.
     *
     * @return [ConnectionState] containing the connection permission
     */
    fun currentState() = state.value

    /** The co-stream's guests by stream: whether each one's voice is on, which are ready, and the roster last listed (StreamEventHandler). */
    val presence = mutableMapOf<String, Boolean>()
    val readyGuests = mutableSetOf<String>()
    val roster: MutableState<List<RosterEntry>> = mutableStateOf(emptyList())

    fun setActive(matchId: String, active: Boolean) {
        presence[matchId] = active
    }

    fun setReady(matchId: String, ready: Boolean) {
        if (ready) readyGuests += matchId else readyGuests -= matchId
    }

    fun setRoster(entries: List<RosterEntry>) {
        roster.value = entries
    }

    /**
     * Requests current connection permission status from the server.
     *
     * Calls [ChannelRepository.checkAllowLink] to fetch the latest allow-link state
     * and updates the local [state] with the result.
     *
     * @see ChannelRepository.checkAllowLink
     */
    suspend fun requestAllowLink(rtcCode: String): kotlin.Unit {
        // Code 1001 is checked before success: the message is shown, then thrown. A success
        // response with null data also fails. On success, allowed becomes true only when the
        // returned data's own code is 0, not the response code.
        Result.runCatching {
            channelRepository.checkAllowLink(AllowLinkRequest(rtcCode)).let { rsp ->
                if (rsp.code == 1001) {
                    ErrorReporter.getInstance().showError(rsp.message)
                    throw ApiErrorException(rsp.message)
                } else {
                    if (rsp.isSuccess()) {
                        rsp.data ?: throw EmptyDataException("接口返回数据为空")
                    } else {
                        // Response type 2 asks for an alert. Any other type uses a toast.
                        throw ApiException(rsp.code, rsp.message, if (rsp.type == 2) ToastType.ALERT else ToastType.TOAST)
                    }
                }
            }
        }.recoverCatching { v ->
            LoggerHolder.setTag("API")
            LoggerHolder.errorCause(v)
            // The converted exception is rethrown, so the Result stays a failure. onFailure then
            // logs it and state is left unchanged.
            throw CommonUtils.toAppException(v)
        }.onFailure { e ->
            LoggerHolder.setTag("HostCoStreamManager")
            LoggerHolder.errorWithCause("获取是否支持连麦失败", e, arrayOfNulls<Any>(0))
        }.onSuccess { t ->
            state.value = currentState().copy(allowed = t.code == 0)
        }
        return kotlin.Unit
    }

    /**
     * Submits the current allow-link state to the server.
     *
     * Sends the current allow-link flag (1 = allowed, 0 = not allowed)
     * via [ChannelRepository.updateConnectionStatus] and updates local state with the server response.
     *
     * @see ChannelRepository.updateConnectionStatus
     */
    suspend fun updateAllowLinkState(rtcCode: String): kotlin.Unit {
        Result.runCatching {
            // The current local flag is sent as is, so allowed must already hold the wanted value
            // before calling. Afterwards, state is replaced by the server's answer, data code 0
            // meaning allowed.
            val enabledFlag = if (currentState().allowed) 1 else 0
            channelRepository.updateConnectionStatus(CheckAllowLinkRequest(rtcCode, enabledFlag)).let { t ->
                if (t.code == 1001) {
                    ErrorReporter.getInstance().showError(t.message)
                    throw ApiErrorException(t.message)
                } else if (t.isSuccess()) {
                    t.data ?: throw EmptyDataException("接口返回数据为空")
                } else {
                    throw ApiException(t.code, t.message, if (t.type == 2) ToastType.ALERT else ToastType.TOAST)
                }
            }
        }.recoverCatching { v ->
            LoggerHolder.setTag("API")
            LoggerHolder.errorCause(v)
            throw CommonUtils.toAppException(v)
        }.onSuccess { t ->
            state.value = currentState().copy(allowed = t.code == 0)
        }.onFailure { e ->
            LoggerHolder.setTag("HostCoStreamManager")
            LoggerHolder.errorWithCause("更新支持连麦状态失败", e, arrayOfNulls<Any>(0))
        }
        return kotlin.Unit
    }
}
