/*
 * Loads the live feed from the API, either as a paged flow or as a single fixed first-page request
 * wrapped in a Result. fetchLiveList runs the HTTP call on the IO dispatcher, turns each failing
 * response code into an exception, then logs any error and converts it into the app's exception
 * type before returning it as a failure.
 */
package unnamed

import io.ktor.http.HttpMethod

import androidx.paging.Pager
import androidx.paging.PagingConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveListRepository @Inject constructor(
    val api: LiveApi,
) {
    /**
     * Pages hold 10 items each; the pager calls the factory whenever it needs a new paging source,
     * for example after a refresh.
     */
    val liveListFlow = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = DispatchFunction0(this, 13)
    ).flow

    suspend fun fetchLiveList(): Result<Any> {
        val result = runCatching {
            val response = withContext(Dispatchers.IO) {
                (api as LiveApiImpl).httpClient.kRequest<ApiResponse<PagedResp<LiveFeedItem>>>(
                    HttpMethod.Post,
                    PageRequest(1, 10, 8001, 0),
                    null,
                    "api/api/v1/live/get_live_list"
                )
            }
            // Code 1001 is checked before isSuccess, so it always takes the session-expired path
            // whatever isSuccess would report.
            if (response.code != 1001) {
                if (!response.isSuccess()) {
                    // A tipType of 2 asks for an alert; every other value, including missing ones,
                    // falls back to a toast.
                    val type = if (response.tipType == 2) ToastType.ALERT else ToastType.TOAST
                    throw ApiException(response.code, response.message, type)
                }
                // A successful response with null data still fails, so a successful Result never
                // holds null.
                response.data ?: throw EmptyDataException("接口返回数据为空")
            } else {
                // Code 1001 is reported to the session-expired handler before failing
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw ApiErrorException(response.message)
            }
        }
        val error = result.exceptionOrNull() ?: return result
        return try {
            val logger = LoggerHolder.logger
            logger.setTag("API")
            logger.d(error)
            // Throwing inside the try and catching right away means that a failure in logging or
            // in the conversion also ends up as Result.failure and never escapes.
            throw ExceptionFactory.toAppException(error)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
