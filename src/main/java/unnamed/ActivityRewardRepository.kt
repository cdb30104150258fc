/*
 * Wraps the activity reward endpoints: a DAO flow for cached data, a Paging 3 pager whose sources
 * post join-log requests, and two suspend calls that claim the draw and wait rewards. Both reward
 * calls share one path. They POST through the ApiClientHolderImpl's httpClient on Dispatchers.IO,
 * map the response to either an exception or its data, and convert any failure with
 * toAppException, so callers always receive a Result.
 */
package unnamed

import io.ktor.http.HttpMethod

import androidx.paging.Pager
import androidx.paging.PagingConfig
import atom.core.database.PlatformDatabase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityRewardRepository @Inject constructor(
    val api: ApiClientHolder,
    database: PlatformDatabase
) {
    val cachedFlow = database.activityDao().observe(1)

    /**
     * Pager calls pagingSourceFactory again after each invalidation, so every new
     * RewardPagingSource gets its own copy of this loader lambda, which posts the given userPlayId
     * to the join-log endpoint.
     */
    val pager = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = {
            RewardPagingSource { userPlayId: Int ->
                val client = (api as ApiClientHolderImpl).httpClient
                withContext(Dispatchers.IO) {
                    client.requestApi<Any>(
                        HttpMethod.Post,
                        "api/live/user/user_play/give_join_log",
                        JoinedRequest(userPlayId)
                    )
                }
            }
        }
    )

    /**
     * Every throw in this block, including a failed cast or network error, becomes a failed Result
     * instead of propagating.
     */
    suspend fun giveDrawReward(): Result<Any?> = runCatching {
        val client = (api as ApiClientHolderImpl).httpClient
        val response = withContext(Dispatchers.IO) {
            client.requestApi<Any>(HttpMethod.Post, "api/api/v1/activity/give_draw_reward", null)
        }
        when {
            // Code 1001 is reported first and then raised as an API error
            response.code == 1001 -> {
                ErrorReporter.getInstance().showError(response.message)
                throw ApiErrorException(response.message)
            }
            !response.isSuccess() -> {
                // A failed response with type 2 becomes an ALERT; any other type, for example 0,
                // becomes a TOAST.
                val type = if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                throw ApiException(response.code, response.message, type)
            }
            else -> response.data ?: throw EmptyDataException("接口返回数据为空")
        }
    }.recoverCatching {
        // Rethrowing inside recoverCatching keeps the Result failed, but it now holds the
        // converted exception; if toAppException itself throws, that exception is captured
        // instead.
        Loggers.tag("API")
        Loggers.d(it)
        throw it.toAppException()
    }

    /**
     * Same flow as giveDrawReward, only against the wait-reward endpoint.
     */
    suspend fun giveWaitReward(): Result<Any?> = runCatching {
        val client = (api as ApiClientHolderImpl).httpClient
        val response = withContext(Dispatchers.IO) {
            client.requestApi<Any>(HttpMethod.Post, "api/api/v1/activity/give_wait_reward", null)
        }
        when {
            // Code 1001 is reported first and then raised as an API error
            response.code == 1001 -> {
                ErrorReporter.getInstance().showError(response.message)
                throw ApiErrorException(response.message)
            }
            !response.isSuccess() -> {
                val type = if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                throw ApiException(response.code, response.message, type)
            }
            else -> response.data ?: throw EmptyDataException("接口返回数据为空")
        }
    }.recoverCatching {
        Loggers.tag("API")
        Loggers.d(it)
        throw it.toAppException()
    }
}
