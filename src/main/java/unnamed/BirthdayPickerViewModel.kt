/*
 * Holds Compose state for a paid room and keeps it in step with the server through four suspend
 * calls on the repository. Each call runs the same chain: a response code of 1001 notifies the
 * session-expired handler and throws TokenExpiredException. Any other unsuccessful response throws
 * ApiException, and null data throws EmptyDataException. The recover step logs the error and
 * rethrows it through mapApiException. State changes only on success.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

class AnchorPayRoomManager(
    val repository: PayRoomRepository,
    val scope: CoroutineScope
) {
    /**
     * Written by closePayRoom, checkPayRoomStatus and openPayRoom, only when they succeed, so the
     * last successful one of them decides the value.
     */
    val isPayRoomOpen: MutableState<Boolean> = mutableStateOf(false)
    val selectedPrice: MutableIntState = mutableIntStateOf(0)
    /**
     * This flag and payRoomPrice are set only by fetchPayRoomConfig, and never reset here, so a
     * later config with another state leaves earlier values in place.
     */
    val isPayRoomAvailable: MutableState<Boolean> = mutableStateOf(false)
    val payRoomPrice: MutableIntState = mutableIntStateOf(0)

    suspend fun closePayRoom() {
        runCatching {
            val response = repository.closePayRoom()
            // The 1001 check runs before isSuccess, so that code always takes the session-expired
            // path instead of becoming an ApiException.
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.msg)
                throw TokenExpiredException(response.msg)
            }
            if (!response.isSuccess()) {
                val displayType = if (response.type == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ApiException(response.code, response.msg, displayType)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching {
            AppLogger.tag("API")
            AppLogger.e(it)
            throw mapApiException(it)
        }.onSuccess {
            isPayRoomOpen.value = false
        }
    }

    suspend fun checkPayRoomStatus(roomId: String) {
        runCatching {
            val request = RoomIdRequest(roomId, roomId)
            val response = repository.getPayRoomStatus(request)
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.msg)
                throw TokenExpiredException(response.msg)
            }
            if (!response.isSuccess()) {
                val displayType = if (response.type == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ApiException(response.code, response.msg, displayType)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching {
            AppLogger.tag("API")
            AppLogger.e(it)
            throw mapApiException(it)
        }.onSuccess {
            // Any positive status counts as open; zero or a negative status marks the room closed.
            isPayRoomOpen.value = it.status > 0
        }
    }

    suspend fun fetchPayRoomConfig() {
        runCatching {
            val response = repository.getPayRoomConfig()
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.msg)
                throw TokenExpiredException(response.msg)
            }
            if (!response.isSuccess()) {
                val displayType = if (response.type == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ApiException(response.code, response.msg, displayType)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching {
            AppLogger.tag("API")
            AppLogger.e(it)
            throw mapApiException(it)
        }.onSuccess { config ->
            if (config.state == 0) {
                payRoomPrice.intValue = config.price
                isPayRoomAvailable.value = true
            }
        }
    }

    /**
     * Unlike the other three calls, this one returns its Result, so the caller can read the
     * PayRoomResult or the mapped exception.
     */
    suspend fun openPayRoom(price: Int): Result<PayRoomResult> {
        return runCatching {
            val response = repository.openPayRoom(OpenPayRoomRequest(price))
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.msg)
                throw TokenExpiredException(response.msg)
            }
            if (!response.isSuccess()) {
                val displayType = if (response.type == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ApiException(response.code, response.msg, displayType)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching {
            AppLogger.tag("API")
            AppLogger.e(it)
            throw mapApiException(it)
        }.onFailure {
            AppLogger.tag("AnchorPayRoomManager")
            AppLogger.e("开启付费房失败", it, arrayOf<Any>())
        }.onSuccess {
            isPayRoomOpen.value = true
        }
    }

    companion object
}
