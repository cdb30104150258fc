/*
 * Fetches one page of remote income records for a fixed time range and keyword; each call varies
 * only the page number sent to getRemoteSlavesIncome.
 */
package unnamed

/**
 * 根据时间段查询
 */
class TimeRangeSearchLambda(
    val startTime: String,
    val endTime: String,
    val keyword: String,
    val apiRepository: ApiRepository
) {
    suspend operator fun invoke(page: Int): ApiResponse<PagedResp<RemoteSlavesIncomeType>> {
        return apiRepository.getRemoteSlavesIncome(
            RemoteSlavesQuery(
                startTime = startTime,
                endTime = endTime,
                keyword = keyword,
                page = page
            )
        )
    }
}
