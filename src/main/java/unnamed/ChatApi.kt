/*
 * Live-room management API: anchor tags, the day's data, and the muted, kicked-out and basic user
 * lists, plus the posts that change them. Every call suspends and returns the backend's
 * ApiResponse, and the posts return ApiNothing. The four default methods at the end only forward
 * to posts declared above.
 */
package unnamed

/** The live-room management API ([ChatApiClient]): tags, today's data, and the mute, kick, black and admin lists and their changes. */
interface ChatApi {
    suspend fun fetchAnchorTag(): ApiResponse<AnchorTag>
    /**
     * The muted, basic and kicked-out lists all page through the same MutedUserRequest.
     */
    suspend fun fetchMutedUsers(request: MutedUserRequest?): ApiResponse<PagedResp<MutedUser>>
    suspend fun fetchBasicUsers(request: MutedUserRequest?): ApiResponse<PagedResp<BasicUser>>
    suspend fun fetchDayDetails(request: DayDetailRequest?): ApiResponse<List<DayDetailData>>
    suspend fun fetchDaySummaries(): ApiResponse<List<DaySumData>>
    suspend fun fetchDaySummary(): ApiResponse<DaySumData>
    suspend fun fetchKickedOutUsers(request: MutedUserRequest?): ApiResponse<PagedResp<KickedOutUser>>
    suspend fun fetchBasicUserList(): ApiResponse<List<BasicUser>>
    suspend fun postReport(request: MuteRequest?): ApiResponse<ApiNothing>
    suspend fun postIdQuery(request: IdRequest?): ApiResponse<ApiNothing>
    suspend fun postIdCommand(request: IdRequest?): ApiResponse<ApiNothing>
    suspend fun postIdUpdate(request: IdRequest?): ApiResponse<ApiNothing>
    suspend fun postIdDelete(request: IdRequest?): ApiResponse<ApiNothing>
    suspend fun postIdReport(request: IdRequest?): ApiResponse<ApiNothing>
    suspend fun postAdminRequest(request: AdminRequest?): ApiResponse<ApiNothing>
    suspend fun postAdminRecord(request: AdminRequest?): ApiResponse<ApiNothing>

    /** The room-member actions under the names GroupMemberActions calls them by. */
    suspend fun blockUser(request: IdRequest): ApiResponse<ApiNothing> = postIdQuery(request)
    /**
     * Kicking forwards to postIdCommand, and blocking, above, forwards to postIdQuery.
     */
    suspend fun kickUser(request: IdRequest): ApiResponse<ApiNothing> = postIdCommand(request)
    suspend fun muteUser(request: MuteRequest): ApiResponse<ApiNothing> = postReport(request)
    /**
     * This compiles only because SetAdminRequest is accepted where an AdminRequest is expected.
     * The request goes through postAdminRecord, not postAdminRequest.
     */
    suspend fun setAdmin(request: SetAdminRequest): ApiResponse<ApiNothing> = postAdminRecord(request)
}
