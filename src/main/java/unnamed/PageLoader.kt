/*
 * Loads one page of ten rocket items from the repository's remote source, passing the requested
 * page number through unchanged.
 */
package unnamed

class PageLoader(private val ttPageMediator: RocketTvRepository) : suspend (Int) -> ApiResponse<PageResult<ResponseItem>> {
    override suspend fun invoke(page: Int): ApiResponse<PageResult<ResponseItem>> {
        return (ttPageMediator.remoteSource as HttpClientHolder).loadPage(
            PagingRequest(
                pageNum = page,
                pageSize = 10,
                state = 1,
                isRocket = 1
            )
        )
    }
}
