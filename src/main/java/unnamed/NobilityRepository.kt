/*
 * Fetches nobility state, info and privileges through one helper that turns each ApiResponse into
 * a Result, and exposes DAO flows of the stored info and privileges. A successful list fetch goes
 * to saveList, and successful privileges are mapped to NobilityPrivilege rows and saved. Failures
 * are logged and converted to app exceptions.
 */
package unnamed

import atom.core.database.PlatformDatabase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class NobilityRepository @Inject constructor(
    val api: MessageStore,
    val database: PlatformDatabase
) {

    val itemsFlow: Flow<List<NobilityInfo>> = database.summaryDao().observeNobilities()
    val dirtyFlow: Flow<List<NobilityPrivilege>> = database.summaryDao().observePrivileges()

    @JvmName("fetchById") // the name OuterCallContinuation calls
    suspend fun fetchById(id: Int): Result<NobilityState> = callApi {
        // The cast smart-casts api for the next line; a ClassCastException here is caught by
        // runCatching and becomes a failed Result.
        api as NobilityApiClient
        api.updateNobilityState(NobilityStateRequest(id))
    }

    suspend fun fetchList(): Result<List<NobilityResult>> = callApi {
        api as NobilityApiClient
        api.fetchNobilityInfo()
    }.onSuccess {
        // This runs only on success, and an exception thrown by saveList propagates to the caller
        // instead of landing in the Result.
        coroutineScope {
            saveList(it, this@NobilityRepository)
        }
    }

    suspend fun syncList(): Result<List<PrivilegeResponse>> = callApi {
        api as NobilityApiClient
        api.fetchNobilityPrivileges()
    }.onSuccess {
        database.summaryDao().savePrivileges(it.map { response ->
            NobilityPrivilege(response.id, response.name, response.icon, response.description, response.level, response.status)
        })
    }

    private suspend fun <T> callApi(call: suspend () -> ApiResponse<T>): Result<T> = runCatching {
        call().let { response ->
            when {
                // 1001: report the message first, then fail
                response.code == 1001 -> {
                    ErrorReporter.instance.showError(response.message)
                    throw ApiErrorException(response.message)
                }

                // Any other non-success code becomes ApiException, and showType 2 selects an alert
                // rather than a toast.
                !response.isSuccess() -> throw ApiException(
                    response.code,
                    response.message,
                    if (response.showType == 2) ToastType.ALERT else ToastType.TOAST
                )

                else -> response.data ?: throw EmptyDataException("接口返回数据为空")
            }
        }
    }.recoverCatching {
        // Log the failure and hand it back as a failed Result holding the app exception
        val logger = AppLog.instance
        logger.tag("API")
        logger.error(it)
        throw it.toAppException()
    }
}
