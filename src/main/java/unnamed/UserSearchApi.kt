/*
 * Posts a number search to the user search endpoint and returns a Result that fails on session
 * expiry, error codes or null data.
 */
package unnamed

import io.ktor.http.HttpMethod
import javax.inject.Inject

class UserSearchApi @Inject constructor(private val clientProvider: ApiClient3) {
    suspend fun searchUserByNumber(number: String): Result<Unit> = runCatching {
        val request = SearchRequest(number)
        val response = (clientProvider as ApiClientImpl).httpClient.kRequest<Unit>(
            HttpMethod.Post,
            "api/api/v1/user/search_user_for_number",
            body = request
        )
        // Code 1001 is handed to the session manager before failing
        if (response.code == 1001) {
            SessionExpiredHandler.getInstance().onSessionExpired(response.message)
            throw SessionExpiredException(response.message)
        }
        if (!response.isSuccess()) {
            // showType 2 yields an ALERT toast type, and any other value a plain TOAST.
            val style = if (response.showType == 2) ToastType.ALERT else ToastType.TOAST
            throw ApiException(response.code, response.message, style)
        }
        response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
    }.recoverCatching {
        val logger = AppLogger.instance
        logger.tag("API")
        logger.error(it)
        throw it.toAppException()
    }
}
