/*
 * Loads the live top menu with a GET request on the IO dispatcher and returns it as a Result.
 * Checks run in order: 1001 notifies the session-expired handler and fails with ApiErrorException.
 * Any other unsuccessful response becomes an ApiException, and missing data becomes an
 * EmptyDataException. Failures are logged and come back as a failed Result holding their
 * toAppException conversion.
 */
package unnamed

import io.ktor.http.HttpMethod

import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TopMenuRepository @Inject constructor(val dataSource: ApiClient3) {

    suspend fun fetchTopMenu(): Result<List<TopMenuItem>> {

        val result = runCatching {
            val httpClient = (dataSource as ApiClientImpl).httpClient
            val request = withContext<ApiResponse<List<TopMenuItem>?>>(
                Dispatchers.IO
            ) {
                httpClient.kRequest<ApiResponse<List<TopMenuItem>?>>(HttpMethod.Get, null, null, "api/api/v1/live/get_top_menu")
            }

            when {
                request.code == 1001 -> {
                    SessionExpiredHandler.getInstance().onSessionExpired(request.message)
                    throw ApiErrorException(request.message)
                }

                !request.isSuccess() -> {
                    throw ApiException(
                        code = request.code,
                        message = request.message,
                        type = if (request.displayType == 2) {
                            ToastType.ALERT
                        } else {
                            ToastType.TOAST
                        }
                    )
                }
            }

            request.data ?: throw EmptyDataException("接口返回数据为空")
        }
        val exception = result.exceptionOrNull()
        // Cancellation is rethrown instead of wrapped, so the calling coroutine still stops.
        if (exception is CancellationException) throw exception
        if (exception != null) {
            return runCatching {
                AppLog.logger.setTag("API")
                AppLog.logger.errorCause(exception)
                throw exception.toAppException()
            }
        }
        return result
    }
}
