/*
 * Stores one page of a paged response. On refresh it first deletes this cache key's stored pages
 * and calls fetchThread. It then records a page entry and saves the items as posts.
 */
package unnamed

import androidx.paging.LoadType

class PageLoadContinuation(
    private val loadType: LoadType,
    private val pagingSource: RemoteMediator2,
    private val response: PagedResp<Entity>
) {

    suspend operator fun invoke() {
        if (loadType == LoadType.REFRESH) {
            pagingSource.cacheStore.value.deletePages(pagingSource.cacheKey)
            pagingSource.threadRepository.value.fetchThread()
        }

        // Save page metadata
        pagingSource.cacheStore.value.insertPage(
            pageEntity = PageEntity(
                pagingSource.cacheKey,
                response.page + 1
            ),
        )

        // Save entities from the current page
        pagingSource.threadRepository.value.saveFiles(response.items.map { PostMapper.toPost(it, 0) })
    }
}
