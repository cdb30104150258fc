package unnamed

import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import javax.inject.Inject
import kotlinx.serialization.json.Json

/** The live API that [LiveListRepository] and the audience's room page get; it is used as [LiveApiImpl]. */
interface LiveApi

/** The app's configured HTTP client; [fetchPage] posts one page request of the live list. */
class LiveApiImpl @Inject constructor(val json: Json, val httpClient: HttpClient) : LiveApi, ChannelService, LiveRepository {
    suspend fun fetchPage(request: PageRequest): ApiResponse<PagedResp<LiveFeedItem>> =
        httpClient.kRequest<ApiResponse<PagedResp<LiveFeedItem>>>(HttpMethod.Post, request, null, "api/api/v1/live/get_live_list")

    /** A user's room as its audience enters it (the request's id is the user's). */
    suspend fun fetchRoomInfo(request: ChannelRequest): ApiResponse<RoomInfoResponse> =
        httpClient.kRequest<ApiResponse<RoomInfoResponse>>(HttpMethod.Post, request, null, "api/api/v1/live/get_live_room_info")

    /** Entering a user's room: the room as [fetchRoomInfo] gives it. */
    suspend fun enterRoom(request: EnterRequest): ApiResponse<RoomInfoResponse> = fetchRoomInfo(request)

    /** Joining the live: refused for a blacklisted or kicked viewer, or a paid room not paid for. */
    suspend fun checkAccess(request: AccessRequest): ApiResponse<JoinRoomResp> =
        httpClient.kRequest<ApiResponse<JoinRoomResp>>(HttpMethod.Post, request, null, "api/api/v1/live/join_room")

    /** Leaving the live. */
    suspend fun reportLeave(request: LeaveRequest): ApiResponse<ApiNothing> =
        httpClient.kRequest<ApiResponse<ApiNothing>>(HttpMethod.Post, request, null, "api/api/v1/live/quit_room")

    /** Following the room's anchor (the same path as following a user from their page). */
    suspend fun follow(request: FollowRequest): ApiResponse<ApiNothing> =
        httpClient.kRequest<ApiResponse<ApiNothing>>(HttpMethod.Post, request, null, "api/api/v2/user/follow")

    /** Joining one's own live as its anchor. */
    override suspend fun joinRoom(request: JoinRoomRequest): ApiResponse<JoinRoomResult> =
        httpClient.kRequest<ApiResponse<JoinRoomResult>>(HttpMethod.Post, request, null, "api/api/v1/live/join_room")

    /** Going live with a title and a cover. */
    override suspend fun createLive(request: CreateLiveRequest): ApiResponse<CreateLiveResult> =
        httpClient.kRequest<ApiResponse<CreateLiveResult>>(HttpMethod.Post, request, null, "api/api/v1/live/create_live")

    /** The streaming engine's signature for the signed-in user. */
    override suspend fun fetchToken(request: TokenRequest): ApiResponse<EngineToken> =
        httpClient.kRequest<ApiResponse<EngineToken>>(HttpMethod.Post, request, null, "api/api/v1/chat/get_token")

    /** Ending the live: its figures. */
    override suspend fun endLive(): ApiResponse<CloseRoomResp> =
        httpClient.kRequest<ApiResponse<CloseRoomResp>>(HttpMethod.Post, null, null, "api/api/v1/live/close_live")

    override suspend fun ping(request: AppealRequest): ApiResponse<ApiNothing> =
        httpClient.kRequest<ApiResponse<ApiNothing>>(HttpMethod.Post, request, null, "api/api/v1/live/live_ping")

    override suspend fun fetchLiveTitles(request: LiveTitlesRequest): ApiResponse<List<LiveTitle>> =
        httpClient.kRequest<ApiResponse<List<LiveTitle>>>(HttpMethod.Post, request, null, "api/api/v1/live/get_live_title")
}
