package unnamed

import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import javax.inject.Inject
import kotlinx.serialization.json.Json

/** The live list API that [LiveListRepository] gets; it is used as [LiveApiImpl]. */
interface LiveApi

/** The app's configured HTTP client; [fetchPage] posts one page request of the live list. */
class LiveApiImpl @Inject constructor(val json: Json, val httpClient: HttpClient) : LiveApi {
    suspend fun fetchPage(request: PageRequest): ApiResponse<PagedResp<LiveFeedItem>> =
        httpClient.kRequest<ApiResponse<PagedResp<LiveFeedItem>>>(HttpMethod.Post, request, null, "api/api/v1/live/get_live_list")
}
