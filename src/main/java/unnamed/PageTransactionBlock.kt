package unnamed

import androidx.paging.LoadType

/** One page of the muted users' list answer. */
typealias PagedData = PagedResp<ManagementEntity>

/**
 * Writes one page of [mediator]'s list inside its transaction: a refresh first drops the list's
 * key and the anchor's rows of the list's type; the key then holds the next page, none after the last one.
 */
class PageTransactionBlock(
    private val loadType: LoadType,
    private val mediator: UserRemoteMediator,
    private val page: PagedData,
    private val rows: List<ManagementEntity>,
    private val completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val type = mediator.type
        if (loadType == LoadType.REFRESH) {
            mediator.database.remoteKeyDao().deleteByKey(mediator.tableName)
            mediator.database.historyDao().deleteByType(type, mediator.category)
        }
        val nextKey = (page.page + 1).takeIf { page.page < page.totalPages }
        mediator.database.remoteKeyDao().insert(PageEntity(mediator.tableName, null, nextKey))
        mediator.database.historyDao().insertAll(rows.map { it.copy(type = type, anchorId = mediator.category) })
    }
}
