package unnamed

import io.ktor.http.HttpMethod

/**
 * Fetches one page of the anchor's muted users (live/mute_list) for the muted-list mediator, each as the
 * t_management row it becomes.
 */
class ValidTimePagerSource(
    private val anchorId: String,
    private val service: AccountService,
    private val completion: Any?,
) : suspend (Int) -> ApiResponse<PagedData> {
    override suspend fun invoke(page: Int): ApiResponse<PagedData> {
        val res = (service as ApiClientImpl).httpClient.kRequest<ApiResponse<PagedResp<MutedUser>>>(
            HttpMethod.Post, MutedUserRequest(page, UserRestrictionType.BANNED.value, anchorId), null, "api/api/v1/live/mute_list")
        val data = res.data ?: return ApiResponse(res.code, res.msg, res.alert)
        return ApiResponse(res.code, res.msg, res.alert, PagedResp(data.list.map { it.toEntity() }, data.page, data.total, data.pageCount))
    }
}
