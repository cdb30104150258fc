/*
 * Fetches commission, point and reward account data and exposes nine paged flows, all built on the
 * HTTP client obtained by casting accountManager to ApiHolder. Each fetch sends a bodiless POST on
 * the IO dispatcher, then checks the reply in a fixed order: session expiry, general failure,
 * missing data. Any exception along the way, including a failed cast, lands in recoverCatching,
 * which logs it under the "API" tag and swaps it for the result of exceptionHandler, so callers
 * get a failed Result instead of a thrown error.
 */
package unnamed

import io.ktor.http.HttpMethod

import androidx.paging.Pager
import androidx.paging.PagingConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiamondFlowRepository @Inject constructor(
    val accountManager: AccountManager
) {
    /**
     * The nine pagers share page size 10 and a null initial key and differ only in the index, 0 to
     * 8, passed with this repository to PagingSourceFactory; each flow is built once at
     * construction.
     */
    val pagesOne = Pager(PagingConfig(pageSize = 10), null, PagingSourceFactory(this, 0)).flow
    val pagesTwo = Pager(PagingConfig(pageSize = 10), null, PagingSourceFactory(this, 1)).flow
    val pagesThree = Pager(PagingConfig(pageSize = 10), null, PagingSourceFactory(this, 2)).flow
    val pagesFour = Pager(PagingConfig(pageSize = 10), null, PagingSourceFactory(this, 3)).flow
    val pagesFive = Pager(PagingConfig(pageSize = 10), null, PagingSourceFactory(this, 4)).flow
    val pagesSix = Pager(PagingConfig(pageSize = 10), null, PagingSourceFactory(this, 5)).flow
    val pagesSeven = Pager(PagingConfig(pageSize = 10), null, PagingSourceFactory(this, 6)).flow
    val pagesEight = Pager(PagingConfig(pageSize = 10), null, PagingSourceFactory(this, 7)).flow
    val pagesNine = Pager(PagingConfig(pageSize = 10), null, PagingSourceFactory(this, 8)).flow

    // 获取佣金账户信息接口
    suspend fun fetchCommissionAccount(): Result<CommissionAccount> = runCatching {
        // A manager that is not an ApiHolder throws here, and runCatching turns that into a
        // failure like any other.
        val httpClient = (accountManager as ApiHolder).httpClient
        val response = withContext(Dispatchers.IO) {
            sendRequest<ApiResponse<CommissionAccount>>(
                httpClient, HttpMethod.Post, null, null, "api/api/v1/user/get_commission_account"
            )
        }
        // 1001 先交由会话管理处理，再抛出异常
        if (response.code == 1001) {
            // The handler is told before the throw, so it runs even when a caller ignores the
            // returned Result.
            SessionExpiredHandler.getInstance().onSessionExpired(response.message)
            throw SessionExpiredException(response.message)
        }
        if (!response.isSuccess()) {
            // showType 2 asks for an alert; any other value, such as 1, falls back to a toast.
            val display = if (response.showType == 2) ErrorDisplay.ALERT else ErrorDisplay.TOAST
            throw ApiException(response.code, response.message, display)
        }
        // A successful reply with null data still fails, so a success Result always carries a
        // value.
        response.data ?: throw EmptyDataException("接口返回数据为空")
    }.recoverCatching { e ->
        val logger = AppLog.forest
        logger.tag("API")
        logger.log(e)
        // Throwing inside recoverCatching keeps the Result failed, now holding the mapped
        // exception instead of the original.
        throw exceptionHandler(e)
    }

    // 获取积分账户信息接口
    suspend fun fetchPointAccount(): Result<PointAccount> = runCatching {
        // Same steps as fetchCommissionAccount, aimed at the point-account endpoint.
        val httpClient = (accountManager as ApiHolder).httpClient
        val response = withContext(Dispatchers.IO) {
            sendRequest<ApiResponse<PointAccount>>(
                httpClient, HttpMethod.Post, null, null, "api/api/v1/user/get_point_account"
            )
        }
        // 1001 先交由会话管理处理，再抛出异常
        if (response.code == 1001) {
            SessionExpiredHandler.getInstance().onSessionExpired(response.message)
            throw SessionExpiredException(response.message)
        }
        if (!response.isSuccess()) {
            val display = if (response.showType == 2) ErrorDisplay.ALERT else ErrorDisplay.TOAST
            throw ApiException(response.code, response.message, display)
        }
        response.data ?: throw EmptyDataException("接口返回数据为空")
    }.recoverCatching { e ->
        val logger = AppLog.forest
        logger.tag("API")
        logger.log(e)
        throw exceptionHandler(e)
    }

    // 获取奖励账户信息接口
    suspend fun fetchRewardAccount(): Result<RewardAccount> = runCatching {
        // Same steps again for the reward-account endpoint.
        val httpClient = (accountManager as ApiHolder).httpClient
        val response = withContext(Dispatchers.IO) {
            sendRequest<ApiResponse<RewardAccount>>(
                httpClient, HttpMethod.Post, null, null, "api/api/v1/user/get_reward_account"
            )
        }
        // 1001 先交由会话管理处理，再抛出异常
        if (response.code == 1001) {
            SessionExpiredHandler.getInstance().onSessionExpired(response.message)
            throw SessionExpiredException(response.message)
        }
        if (!response.isSuccess()) {
            val display = if (response.showType == 2) ErrorDisplay.ALERT else ErrorDisplay.TOAST
            throw ApiException(response.code, response.message, display)
        }
        response.data ?: throw EmptyDataException("接口返回数据为空")
    }.recoverCatching { e ->
        val logger = AppLog.forest
        logger.tag("API")
        logger.log(e)
        throw exceptionHandler(e)
    }
}
