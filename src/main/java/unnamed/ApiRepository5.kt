/*
 * Three suspend calls each hit the channel API and turn its response envelope into a Result of
 * Data5. Each checks code 1001 first and tells the session-expired handler before failing.
 * Otherwise it returns the data on success, raises EmptyDataException when the data is null, or
 * raises ApiException with an alert or toast display type. Any exception thrown in the block,
 * including one thrown by the api call itself, is logged under the API tag and rethrown through
 * mapException, so the returned Result holds the mapped error.
 */
package unnamed

import javax.inject.Inject

class ApiRepository5 @Inject constructor(private val api: ChannelRepository) {

    suspend fun requestData(): Result<Data5> = runCatching {
        val response = api.getData()
        // Checked ahead of isSuccess, so a session-expired response always goes to the handler and
        // never reaches the success or generic-error branches.
        if (response.code == 1001) {
            // 会话失效：先交给会话管理处理，再按失败返回
            SessionExpiredHandler.getInstance().onSessionExpired(response.message)
            throw SessionExpiredException(response.message)
        }
        if (response.isSuccess) {
            response.data ?: throw EmptyDataException("接口返回数据为空")
        } else {
            // Only showType 2 selects an alert; any other value falls back to a toast.
            val showType = if (response.showType == 2) ErrorShowType.ALERT else ErrorShowType.TOAST
            throw ApiException(response.code, response.message, showType)
        }
    }.recoverCatching {
        AppLogger.tag("API")
        AppLogger.log(it)
        // Throwing inside recoverCatching makes the returned Result a failure holding the mapped
        // exception instead of the original one.
        throw mapException(it)
    }

suspend fun requestCode(iType: Int): Result<Data5> = runCatching {
    // iType picks the request value: 0 gives 300, 2 gives 900, and 1 or any other number gives
    // 600.
    val request = LogRequest(when (iType) {
        0 -> 300
        2 -> 900
        else -> 600
    })

    val response = api.sendCode(request)

    if (response.code == 1001) {
        SessionExpiredHandler.getInstance().onSessionExpired(response.message)
        throw SessionExpiredException(response.message)
    }
    if (response.isSuccess) {
        response.data ?: throw EmptyDataException("接口返回数据为空")
    } else {
        val showType = if (response.showType == 2) ErrorShowType.ALERT else ErrorShowType.TOAST
        throw ApiException(response.code, response.message, showType)
    }
}.recoverCatching {
    AppLogger.tag("API")
    AppLogger.log(it)
    throw mapException(it)
}


    suspend fun requestSwitch(enabled: Boolean): Result<Data5> = runCatching {
        // The flag is sent as an integer, 1 for enabled and 0 for disabled.
        val request = SignalRequest(if(enabled) 1 else 0)
        val response = api.setSwitch(request)
        if (response.code == 1001) {
            SessionExpiredHandler.getInstance().onSessionExpired(response.message)
            throw SessionExpiredException(response.message)
        }
        if (response.isSuccess) {
            response.data ?: throw EmptyDataException("接口返回数据为空")
        } else {
            val showType = if (response.showType == 2) ErrorShowType.ALERT else ErrorShowType.TOAST
            throw ApiException(response.code, response.message, showType)
        }
    }.recoverCatching {
        AppLogger.tag("API")
        AppLogger.log(it)
        throw mapException(it)
    }

}
