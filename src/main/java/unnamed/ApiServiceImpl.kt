package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import javax.inject.Inject

/**
 * The room-side API ([ApiService4]) over the app's HTTP client; [RewardEventManager] reads [httpClient] to post its own
 * activity calls. Each call is a POST with a JSON body to its path. The paid-room prices and the wish list use the paths
 * the first commit names (EndpointRequestMapper 20, the default and 22, and 24 for a room's level); the tree names no
 * path for the lucky bullets and the IM state, so theirs are named from their callers; the two prices are set through the
 * room's VIP config (ApiEndpointInvoker 2).
 */
class ApiServiceImpl @Inject constructor(val httpClient: HttpClient) : ApiService4 {
    private suspend inline fun <reified T> call(path: String, request: Any? = null): ApiResponse<T> =
        httpClient.post {
            url { takeFrom(path) }
            contentType(ContentType.Application.Json)
            if (request != null) setBody(request)
        }.body()

    override suspend fun fetchRuResource(): ApiResponse<ApiService4.BulletStatus> =
        call("api/api/v1/live/live_button/get_lucky_bullet")

    override suspend fun fetchPvResource(request: ToggleRequest): ApiResponse<ApiNothing> =
        call("api/api/v1/live/live_button/set_lucky_bullet", request)

    override suspend fun fetchDvResource(request: ChannelRequest): ApiResponse<ApiService4.LevelProgress> =
        call("api/live/live_room/get_live_heat_level", request)

    override suspend fun fetchFvResource(): ApiResponse<List<RoomPrice>> =
        call("api/api/v1/live/get_pay_room_select")

    /** EndpointRequestMapper 28, the VIP list path that the first commit names. */
    override suspend fun fetchZuResource(): ApiResponse<List<ApiService4.VipRecord>> =
        call("api/api/v2/live/get_vip_list")

    override suspend fun fetchQuResource(request: ChannelRequest): ApiResponse<ApiService4.Prices> =
        call("api/api/v1/live/pay_room_money", request)

    override suspend fun postJhRequest(request: JhRequest): ApiResponse<ApiNothing> =
        call("api/api/v2/live/set_vip_config", request)

    override suspend fun postZhRequest(request: Any): ApiResponse<ApiNothing> =
        call("api/api/v1/live/live_button/set_wish_list", request)

    override suspend fun fetchHvResource(request: ChannelRequest): ApiResponse<ApiNothing> =
        call("api/api/v1/chat/get_im_state", request)
}
