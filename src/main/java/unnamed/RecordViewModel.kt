/*
 * Loads help items once when the view model is created and publishes them, sorted, as a fresh UI
 * state on a read-only flow. refreshRecords turns expired sessions, unsuccessful responses and
 * null data into exceptions, logs them, and rethrows them converted to app exceptions. Callers
 * therefore see a single failure path.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class RecordViewModel @Inject constructor(
    val source: AuthApi,
) : BaseViewModel2() {
    val mutableState = MutableStateFlow(HelpCenterUiState())
    val state = mutableState.asStateFlow()

    init {
        launchSafe { refreshRecords() }
    }

    suspend fun refreshRecords() {
        runCatching {
            val response = source.fetchHelpItems()
            // 1001 先交由会话管理处理，再以异常结束
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                // Tip type 2 is shown as an alert, and any other value as a toast.
                val tipType = if (response.tipType == 2) ToastType.ALERT else ToastType.TOAST
                throw ApiException(response.code, response.message, tipType)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching { throwable ->
            LogHolder.tag("API")
            LogHolder.errorCause(throwable)
            throw throwable.toAppException()
        }.onSuccess { raw ->
            val list = CartMapper.toImmutable(raw.sortedWith(RecordComparator()))
            // Replaces the whole state, so every field other than the list returns to its default.
            mutableState.update {
                HelpCenterUiState(list = list)
            }
        }.getOrThrow()
    }
}
