/*
 * Calls a settings API endpoint, turns the response into a Kotlin Result, and on success writes to
 * the local user database. All three methods take the same path. They cast the injected API to
 * SettingsApiClient and send the request. A non-success response becomes an exception, and any
 * failure is logged and converted. A store action runs only after a value comes back.
 */
package unnamed

import javax.inject.Inject

class ApiItemFetcher @Inject constructor(
    private val remoteApi: AuthApi,
    val localStore: UserSessionManager,
    val errorTracker: CachedValueResolver,
) {
    @JvmName("fetchAndSaveItem")
    suspend fun fetchAndSaveItem(
        perm: String,
        extra: String,
        session: String,
    ): Result<Admin> = runCatching {
        // The cast is inside runCatching, so a remote API that is not a SettingsApiClient ends as
        // a failed Result and is converted like any other error.
        val response = (remoteApi as SettingsApiClient)
            .putRecord(ApiRequest2(perm, extra, session))
        // Code 1001 goes through the error reporter before failing
        if (response.code == 1001) {
            ErrorReporter.getInstance().showError(response.message)
            throw ApiErrorException(response.message)
        }
        // Reached only for codes other than 1001; isSuccess decides the rest, and the ApiException
        // keeps the server's code and message.
        if (!response.isSuccess()) {
            // showType 2 selects an alert; any other value, such as 0 or 1, falls back to a toast.
            val type = if (response.showType == 2) ToastType.ALERT else ToastType.TOAST
            throw ApiException(response.code, response.message, type)
        }
        // A successful response with null data still fails, so callers never receive a null value
        // in a successful Result.
        response.data ?: throw EmptyDataException("接口返回数据为空")
    }.recoverCatching { err ->
        LoggerHolder.tag("API")
        LoggerHolder.error(err)
        // Every failure, including those thrown above, is logged and then rethrown as an app
        // exception; throwing inside recoverCatching keeps the Result failed with the converted
        // error instead of recovering.
        throw CommonUtils.toAppException(err)
    }.onSuccess {
        // onSuccess runs only when a value came back and does not catch, so an exception from this
        // store write escapes the suspend function instead of becoming a failed Result.
        localStore.withUserDb { UserByDeviceIdLookup(session)(it) }
    }

    @JvmName("fetchAndSaveList")
    suspend fun fetchAndSaveList(): Result<List<DeviceItem>> = runCatching {
        // 1. 请求网络
        val response = (remoteApi as SettingsApiClient).fetchDevices()
        // Code 1001 goes through the error reporter before failing
        if (response.code == 1001) {
            ErrorReporter.getInstance().showError(response.message)
            throw ApiErrorException(response.message)
        }
        if (!response.isSuccess()) {
            val type = if (response.showType == 2) ToastType.ALERT else ToastType.TOAST
            throw ApiException(response.code, response.message, type)
        }
        response.data ?: throw EmptyDataException("接口返回数据为空")
    }.recoverCatching { err ->
        LoggerHolder.tag("API")
        LoggerHolder.error(err)
        throw CommonUtils.toAppException(err)
    }.onSuccess { result ->
        val historyList = result.map { item ->
            UserDeviceEntity(item.serialNumber, item.status, item.name, item.model, item.id, item.sort, item.groupId, item.version)
        }
        // Each DeviceItem is copied field by field into a UserDeviceEntity, and the whole list
        // goes in one insert call; an empty list from the server still reaches insertEntities.
        localStore.withUserDb { it.insertEntities(historyList) }
    }

    suspend fun fetchAndSaveRecord(
        kind: String,
        identity: String,
        token: String,
    ): Result<Admin> = runCatching {
        val response = (remoteApi as SettingsApiClient)
            .postRecord(ApiRequest2(kind, identity, token))
        // Code 1001 goes through the error reporter before failing
        if (response.code == 1001) {
            ErrorReporter.getInstance().showError(response.message)
            throw ApiErrorException(response.message)
        }
        if (!response.isSuccess()) {
            val type = if (response.showType == 2) ToastType.ALERT else ToastType.TOAST
            throw ApiException(response.code, response.message, type)
        }
        response.data ?: throw EmptyDataException("接口返回数据为空")
    }.recoverCatching { err ->
        LoggerHolder.tag("API")
        LoggerHolder.error(err)
        throw CommonUtils.toAppException(err)
    }.onSuccess {
        // Here the store action gets the database together with the token argument, not the
        // session string used by fetchAndSaveItem.
        localStore.withUserDb { ClearDeviceUserCoroutine(it, token) }
    }
}
