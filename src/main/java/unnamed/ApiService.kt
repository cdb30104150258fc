/*
 * Declares the guild and agent calls as suspend functions that each answer in the backend's
 * ApiResponse envelope. A caller checks isSuccess (code 200) before it reads data, which can still
 * be null. List calls hand back one PagedResp page, actions with no result carry ApiNothing, and
 * most requests may be passed as null.
 */
package unnamed

/** The guild and agent API ([AgentApiClient]): income, streamers, join requests and agent changes. */
interface ApiService {
    suspend fun postPayloadNothing(payload: BodyPayload?): ApiResponse<ApiNothing>
    /**
     * Takes its body as a plain string map rather than a request class, and answers with the same
     * nullable agent info as getAgentInfo.
     */
    suspend fun postMapBody(map: Map<String, String>): ApiResponse<AgentInfoType?>
    suspend fun getTotalIncome(): ApiResponse<RemoteUnionTotalIncomeType>
    suspend fun getGuildStreamers(request: GuildQueryRequest?): ApiResponse<PagedResp<GuildStreamerItemType>>
    suspend fun getStreamerRatio(request: StreamerRatioRequest?): ApiResponse<StreamerRatioType>
    suspend fun getGuildRequests(request: GetApplicationListRequest?): ApiResponse<PagedResp<GuildRequestItemType>>
    suspend fun getRemoteSlavesIncome(request: RemoteSlavesQuery?): ApiResponse<PagedResp<RemoteSlavesIncomeType>>
    suspend fun getAgentInfo(request: ActionRequest): ApiResponse<AgentInfoType?>
    suspend fun submitAcRequest(request: AcRequest): ApiResponse<AgentInfoType?>
    suspend fun getJoinGuilds(request: GetListRequest?): ApiResponse<PagedResp<JoinGuildItemType>>
    suspend fun getRemoteUnionIncome(request: IncomeByDayRangeRequest?): ApiResponse<RemoteUnionIncomeType>
    /**
     * Unlike the other list calls, the ranks come back as a whole list, not as a page.
     */
    suspend fun getStreamerRanks(request: LevelBonusQuery?): ApiResponse<List<StreamerRankItemType>>
    suspend fun getTodayLiveData(request: GuildQueryRequest?): ApiResponse<PagedResp<TodayLiveDataType>>
    suspend fun submitAgentAction(request: AgentActionRequest?): ApiResponse<ApiNothing>
    suspend fun submitAgentProfit(request: AgentProfitRequest?): ApiResponse<ApiNothing>
    suspend fun submitAgentChange(request: AgentChangeRequest?): ApiResponse<ApiNothing>
    suspend fun searchGuild(request: SearchGuildRequest?): ApiResponse<SearchGuildType>
    suspend fun submitAgentUpdate(request: AgentUpdateRequest?): ApiResponse<ApiNothing>
}
