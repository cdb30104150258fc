package unnamed

import androidx.paging.PagingSource

/** The paging source factory of [LiveListRepository] (id 13): a [PageSource] over [LoadPageLambda]. */
class DispatchFunction0(private val owner: Any, private val id: Int) : () -> PagingSource<Int, LiveFeedItem> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PagingSource<Int, LiveFeedItem> = when (id) {
        13 -> PageSource(pageLoader = LoadPageLambda(owner as LiveListRepository) as suspend (Int) -> ApiResponse<PagedResp<LiveFeedItem>>)
        else -> throw AssertionError()
    }
}
