/*
 * Fetches user and live data from the remote API and, on success, hands each payload to a local
 * sync step. Every fetch follows the same path: code 1001 reports an expired session, any other
 * unsuccessful response becomes an ApiException, a null payload becomes an EmptyDataException, and
 * each failure is logged and replaced by the result of mapApiError. The sync steps receive this
 * repository itself, while fetchAppIdentity uses store directly for checkAdmin.
 */
package unnamed

import io.ktor.http.HttpMethod

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveApiRepository @Inject constructor(
    private val api: SettingsStore,
    val store: UserSessionManager
) {
    /**
     * The Result is discarded, so a failure ends here after logging and no exception from this
     * fetch reaches the caller.
     */
    suspend fun fetchUserGallery() {
        runCatching {
            // If api is not a UserRemoteApi, the ClassCastException is caught by runCatching and
            // goes through the same logging path as a failed response.
            val res = (api as UserRemoteApi).getUserGallery(null)
            // Code 1001 is checked before isSuccess, so this case reports the expired session and
            // skips the ApiException path.
            if (res.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(res.message)
                throw ApiErrorException(res.message)
            }
            if (!res.isSuccess) {
                // The toast type comes from res.type: 2 gives ALERT, and any other value, such as
                // 1, gives TOAST.
                throw ApiException(res.code, res.message, if (res.type == 2) ToastType.ALERT else ToastType.TOAST)
            }
            // A successful response with null data is still a failure, so onSuccess only ever
            // receives non-null data.
            res.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching {
            // Log the failure under the "API" tag and keep the result a failure
            Logger.tag("API")
            Logger.error(it)
            // Throwing inside recoverCatching keeps the Result a failure, now carrying the mapped
            // error instead of the original, so onSuccess is skipped.
            throw mapApiError(it)
        }.onSuccess { data ->
            // Storing errors are ignored
            runCatching {
                // The sync work runs on the IO dispatcher, so it does not block the caller's
                // dispatcher.
                withContext(Dispatchers.IO) {
                    UpdateInfoTask(this@LiveApiRepository, data).run()
                }
            }
        }
    }
    suspend fun fetchLiveStatus() {
        runCatching {
            val res = (api as UserRemoteApi).getRelationInfo(null)
            if (res.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(res.message)
                throw ApiErrorException(res.message)
            }
            if (!res.isSuccess) {
                throw ApiException(res.code, res.message, if (res.type == 2) ToastType.ALERT else ToastType.TOAST)
            }
            res.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching {
            Logger.tag("API")
            Logger.error(it)
            throw mapApiError(it)
        }.onSuccess { data ->
            runCatching {
                withContext(Dispatchers.IO) {
                    DatabaseTransaction(this@LiveApiRepository, data).run()
                }
            }
        }
    }
    suspend fun fetchLiveRoom() {
        runCatching {
            // This is the only one of the four UserRemoteApi calls that takes no argument; the
            // others pass null.
            val res = (api as UserRemoteApi).getUserRoleAndUnion()
            if (res.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(res.message)
                throw ApiErrorException(res.message)
            }
            if (!res.isSuccess) {
                throw ApiException(res.code, res.message, if (res.type == 2) ToastType.ALERT else ToastType.TOAST)
            }
            res.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching {
            Logger.tag("API")
            Logger.error(it)
            throw mapApiError(it)
        }.onSuccess { data ->
            runCatching {
                withContext(Dispatchers.IO) {
                    WithTransactionCoroutine(data)
                }
            }
        }
    }
    suspend fun fetchLiveUser() {
        runCatching {
            val res = (api as UserRemoteApi).getUserBasicInfo(null)
            if (res.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(res.message)
                throw ApiErrorException(res.message)
            }
            if (!res.isSuccess) {
                throw ApiException(res.code, res.message, if (res.type == 2) ToastType.ALERT else ToastType.TOAST)
            }
            res.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching {
            Logger.tag("API")
            Logger.error(it)
            throw mapApiError(it)
        }.onSuccess { data ->
            runCatching {
                withContext(Dispatchers.IO) {
                    UserInfoSyncAction(data, this@LiveApiRepository).invoke()
                }
            }
        }
    }

    suspend fun fetchAppIdentity() {
        runCatching {
            // Only the request runs on the IO dispatcher. The checks below run back on the
            // caller's dispatcher, and the request is a GET to a fixed path with two null
            // arguments.
            val res = withContext(Dispatchers.IO) {
                (api as UserRemoteApi).httpClient.kRequest<ApiResponse<RespHolder>>(HttpMethod.Get, null, null, "api/live/common_api/get_app_identity")
            }
            if (res.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(res.message)
                throw ApiErrorException(res.message)
            }
            if (!res.isSuccess) {
                throw ApiException(res.code, res.message, if (res.type == 2) ToastType.ALERT else ToastType.TOAST)
            }
            res.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching {
            Logger.tag("API")
            Logger.error(it)
            throw mapApiError(it)
        }.onSuccess { data ->
            store.withUserDb { checkAdmin(data, it) }
        }
    }
}
