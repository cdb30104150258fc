/*
 * Looks up users by a number through a JSON POST and returns the outcome as a Result. The request
 * runs on Dispatchers.IO. The response envelope is then checked for code 1001, for an unsuccessful
 * flag and for missing data, and each of these becomes an exception. Any failure is logged under
 * the API tag and rethrown as an app exception, so the Result holds either the list or that
 * exception.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserSearchRepository @Inject constructor(
    client: ApiClient3,
    apiConfig: ApiConfig2,
    taskExecutor: TaskExecutor
) {

    val apiClient: ApiClient3

    init {
        this.apiClient = client
    }

    suspend fun search(number: String): Result<List<SearchResponse>> {
        return runCatching {
            val clientHolder = this.apiClient
            // The injected client must also be an HttpClientHolder; otherwise the cast throws and
            // the failure path below handles it.
            val http = (clientHolder as HttpClientHolder).getHttpClient()
            val request = SearchRequest(number = number)
            val localIO: CoroutineDispatcher = Dispatchers.IO
            val result: ApiResponse<List<SearchResponse>> = withContext(localIO) {
                http.post("api/api/v1/user/search_user_for_number") {
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }.body()
            }
            when (result.code) {
                1001 -> {
                    ErrorReporter.instance().handle(result.message)
                    throw ApiErrorException(result.message)
                }
                else -> {}
            }
            // A type of 2 is shown as an alert, and any other type as a toast.
            if (!result.isSuccess) {
                throw ApiException(
                    code = result.code,
                    message = result.message,
                    type = if (result.type == 2) ToastType.ALERT else ToastType.TOAST
                )
            }
            result.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching { throwable ->
            val logger = LoggerHolder.getLogger()
            logger.setTag("API")
            logger.error(throwable)
            throw ExceptionFactory.toAppException(throwable)
        }
    }
}
