package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.cancellation.CancellationException

class CoStreamSupportChecker(
    private val api: ChannelRepository,
) : BaseSupportChecker() {
    var nickname: String = ""
    /** The friends' tags in the co-stream (SelectorSupplier 11 asks whether [nickname] is among them). */
    val friendTags = mutableStateOf(emptyList<FriendTag>())

    /** The viewer and the room of a viewer's co-stream, and whether the viewer is on stage beside the anchor. */
    var userId: String = ""
    var roomId: String = ""
    val isOnStage = kotlinx.coroutines.flow.MutableStateFlow(false)
    var searchKeyword: String = ""
    val supportedState: MutableState<Boolean> = mutableStateOf(value = false)
    val isSupportedDerived: State<Boolean> = derivedStateOf { supportedState.value }

    /** The guests on stage by id: whether each one's voice is on, and whether the anchor froze them. */
    val userStates = mutableMapOf<String, Boolean>()
    val frozenUsers = mutableSetOf<String>()

    fun setStatus(uid: String, speaking: Boolean) {
        userStates[uid] = speaking
    }

    fun setFlag(uid: String, frozen: Boolean) {
        if (frozen) frozenUsers += uid else frozenUsers -= uid
    }

    /** The guests on stage as a co-stream message lists them; the viewer is on stage when listed. */
    fun updateMembers(items: List<AltItem>) {
        userStates.clear()
        items.forEach { userStates[it.userId] = it.state == 1 }
        isOnStage.value = userId in userStates
    }
    
    /**
     * Any failure, including a failed cast, a non-success response or empty data, is logged and
     * returns early, so supportedState keeps its previous value.
     */
    suspend fun checkSupport() {
        val responseData =
            try {
                try {
                    val response =
                        (api as ChannelRepositoryImpl).checkAllowLink(AllowLinkRequest(searchKeyword))
                    // Code 1001 goes to the error reporter before the call fails
                    if (response.code == 1001) {
                        ErrorReporter.getInstance().report(response.msg)
                        throw ApiErrorException(response.msg)
                    }
                    
                    if (!response.isSuccess()) {
                        val toastType =
                            if (response.toastType == 2) ToastType.ALERT else ToastType.TOAST
                        throw ApiException(response.code, response.msg, toastType)
                    }
                    
                    response.data ?: throw EmptyDataException("接口返回数据为空")
                } catch (throwable: Throwable) {
                    if (throwable is CancellationException) throw throwable
                    AppLog.tag("API")
                    AppLog.debug(throwable)
                    throw throwable.toAppException()
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                AppLog.tag("UserCoStreamManager")
                AppLog.error("获取是否支持连麦失败", e, arrayOf<Any>())
                return
            }
        // Only status 0 counts as supported; any other status sets it to false.
        supportedState.value = responseData.status == 0
    }
}
