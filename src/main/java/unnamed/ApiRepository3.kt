/*
 * Wraps several ApiService calls into Result values with one shared pattern: response code 1001
 * reports the session as expired and fails with UnauthorizedException, any other unsuccessful
 * response fails with ApiException carrying an alert or toast style, and a successful response
 * without data fails with DataException. In each suspend method, recoverCatching logs the failure
 * under the API tag and rethrows it converted by CommonUtils.toAppException, so callers only see
 * that converted exception inside the failed Result. Paged search is handed to
 * SearchPagerCollector, which receives this repository.
 */
package unnamed

import androidx.paging.PagingData
import atom.core.database.UserDatabase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ApiRepository3 @Inject constructor(
    val api: ApiService,
    private val store : UserSessionManager
) {
    /**
     * Sends the code in an ActionRequest; 1001 is checked before isSuccess, so an expired session
     * never reaches the ApiException branch.
     */
    suspend fun requestById(code: Int): Result<AgentInfo> = runCatching {
        val response = api.getAgentInfo(ActionRequest(code))
        if (response.code != 1001) {
            if (!response.isSuccess()) {
                // tipType 2 picks an alert; every other value, including unknown ones, falls back
                // to a toast.
                val style = if (response.tipType == 2) ToastType.ALERT else ToastType.TOAST
                throw ApiException(response.code, response.message, style)
            }
            // This last expression is the success value runCatching wraps; a null data field turns
            // even a successful response into a failure.
            response.data ?: throw DataException("接口返回数据为空")
        } else {
            // 1001：先交给 ApiAuthHandler 处理，再以失败返回
            SessionExpiredHandler.getInstance().onSessionExpired(response.message)
            throw UnauthorizedException(response.message)
        }
    }.recoverCatching {
        Logging.log.tag("API")
        Logging.log.d(it)
        throw CommonUtils.toAppException(it)
    }

    @JvmName("requestByCode") // ItemLoadContinuation calls it by this name
    suspend fun requestByCode(userId: Int, code: String): Result<AgentInfo> = runCatching {
        // Same outcome rules as requestById, but the request body carries both the user id and the
        // string code.
        val response = api.submitAcRequest(AcRequest(userId, code))
        if (response.code != 1001) {
            if (!response.isSuccess()) {
                val style = if (response.tipType == 2) ToastType.ALERT else ToastType.TOAST
                throw ApiException(response.code, response.message, style)
            }
            response.data ?: throw DataException("接口返回数据为空")
        } else {
            // 1001：先交给 ApiAuthHandler 处理，再以失败返回
            SessionExpiredHandler.getInstance().onSessionExpired(response.message)
            throw UnauthorizedException(response.message)
        }
    }.recoverCatching {
        Logging.log.tag("API")
        Logging.log.d(it)
        throw CommonUtils.toAppException(it)
    }

    /**
     * Takes nothing from the caller; the income request goes out with no parameters.
     */
    suspend fun requestList(): Result<IncomeResponse> = runCatching {
        val response = api.getTotalIncome()
        if (response.code != 1001) {
            if (!response.isSuccess()) {
                val style = if (response.tipType == 2) ToastType.ALERT else ToastType.TOAST
                throw ApiException(response.code, response.message, style)
            }
            response.data ?: throw DataException("接口返回数据为空")
        } else {
            // 1001：先交给 ApiAuthHandler 处理，再以失败返回
            SessionExpiredHandler.getInstance().onSessionExpired(response.message)
            throw UnauthorizedException(response.message)
        }
    }.recoverCatching {
        Logging.log.tag("API")
        Logging.log.d(it)
        throw CommonUtils.toAppException(it)
    }


    /** The signed-in user's database, as the guild home's search follows it. */
    val source = UserDatabaseSource(store.userDatabase)

    /** The guild's streamers matching [keyword], a page at a time (agent/get_agent_user_list, kept in t_union_employee); none while nobody is signed in. */
    fun requestPaging(database: UserDatabase?, keyword: String): Flow<PagingData<SearchItem>> =
        flow { SearchPagerCollector(keyword, this@ApiRepository3).collect(this, database) }

    /** The guild head found by [keyword] (agent/search_agent); failures as the calls above. */
    suspend fun search(keyword: String): Result<SearchGuildType> = runCatching {
        // The 1001 check comes first here as an early throw, so outcomes follow the same order as
        // the other requests.
        val response = api.searchGuild(SearchGuildRequest(keyword))
        if (response.code == 1001) {
            // 1001：先交给 ApiAuthHandler 处理，再以失败返回
            SessionExpiredHandler.getInstance().onSessionExpired(response.message)
            throw UnauthorizedException(response.message)
        }
        if (!response.isSuccess()) throw ApiException(response.code, response.message, if (response.tipType == 2) ToastType.ALERT else ToastType.TOAST)
        response.data ?: throw DataException("接口返回数据为空")
    }.recoverCatching {
        Logging.log.tag("API")
        Logging.log.d(it)
        throw CommonUtils.toAppException(it)
    }
}
