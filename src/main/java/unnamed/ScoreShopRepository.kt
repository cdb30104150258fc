/*
 * Posts a room id to the score shop endpoint and wraps the outcome in a Result. Code 1001 notifies
 * the session handler and then fails. Other unsuccessful responses, or a response with no data,
 * also fail. Every failure is logged and converted with toAppException.
 */
package unnamed

import io.ktor.http.HttpMethod

import io.ktor.client.HttpClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScoreShopRepository @Inject constructor(
    private val client: LiveApiClient
) {

    suspend fun fetchScoreShopInfo(roomId: String): Result<FanIntegralData> =
        runCatching {
            val request = ChannelRequest(roomId)
            // Needs the concrete LiveApiClientImpl; with any other client the cast throws, and
            // that error is logged and converted like the other failures.
            val httpClient: HttpClient = (client as LiveApiClientImpl).httpClient
            val response: ApiResponse<FanIntegralData> = withContext(Dispatchers.IO) {
                httpClient.callApi(HttpMethod.Post, request, null, "api/live/live_room/get_score_shop_info")
            }
            // Code 1001 is handed to the account manager before failing
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw TokenExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                // showType 2 selects an alert; any other value selects a toast.
                val display = if (response.showType == 2) ErrorDisplay.ALERT else ErrorDisplay.TOAST
                throw ApiException(response.code, response.message, display)
            }
            response.data ?: throw ApiDataException("接口返回数据为空")
        }.recoverCatching {
            val log = AppLog.forest
            log.tag("API")
            log.error(it)
            throw it.toAppException()
        }

}
