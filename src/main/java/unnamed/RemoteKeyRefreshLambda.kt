/*
 * Stores the result of one remote page load for a paging mediator: the next page key and the
 * page's items as database rows. On a refresh it first clears the old key and cached rows, so
 * stale data never sits beside the new first page.
 */
package unnamed

import androidx.paging.LoadType
import androidx.room.util.performSuspending

class RemoteKeyRefreshLambda(
    private val loadType: LoadType,
    private val remoteKeyDao: RemoteKeyDao,
    private val mediator: UnionRemoteMediator,
    private val unionDao: UnionDao,
    private val response: PagedResponse<UnionItem>
) : suspend () -> Unit {

    override suspend fun invoke() {
        // A refresh drops the stored key and the cached rows first
        if (loadType == LoadType.REFRESH) {
            remoteKeyDao.deleteByKey(mediator.keyId)
            // Runs the clearing step as a write inside a transaction; the delete must come before
            // the inserts below, or it would wipe the rows just written.
            performSuspending(
                (unionDao as UnionDao_Impl).db, false, true,
                DispatchFunction1(mediator.typeId, 6)
            )
        }

        val page = response.page
        // The last page gives a null key, which marks the end of the list; page 3 of 5 stores 4,
        // page 5 of 5 stores null.
        val nextKey = if (page >= response.pages) null else page + 1
        remoteKeyDao.insert(RemoteKey(mediator.keyId, nextKey = nextKey))

        val entities = response.items.map { item ->
            UnionEntity(item.id, item.name, item.level, item.cover, item.icon, "")
        }
        val dao = unionDao as UnionDao_Impl
        // All rows of the page are inserted in one write transaction, so a failure leaves none of
        // this page's rows behind.
        performSuspending(dao.db, false, true, UnionDaoLambda(dao, entities, 0))
    }
}
