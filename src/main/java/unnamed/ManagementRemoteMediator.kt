/*
 * Fills a Room-backed paging cache for one endpoint key from a paged API. load maps the Paging
 * load type to a page number, fetches that page, and writes its items and page record in one
 * transaction. Refresh starts at page 1 and first clears the endpoint's earlier pages and items,
 * append reads the next page number from cacheStore().getPage, and prepend never fetches. Success
 * reports the end of pagination on prepend, when no next page is cached, when the response has no
 * data, or when the returned page number reaches the page count.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import atom.core.database.UserDatabase

//远程媒介
@OptIn(ExperimentalPagingApi::class)
class ManagementRemoteMediator(
    val endpoint: String = "management_kicked_out",
    val tag: String,
    val database: UserDatabase,
    val pageFetcher: suspend (Int) -> ApiResponse<PagedResp<Any>>,
) : RemoteMediator<Int, Any>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Any>,
    ): MediatorResult {
        return try {
            //根据loadType确定数据获取行为
            val pageNum = when (loadType) {
                //下拉刷新时从第一页开始加载数据
                LoadType.REFRESH -> 1
                //由于是单向分页，不需要处理向前加载的情况
                LoadType.PREPEND -> return MediatorResult.Success(true)
                //获取缓存的页码实体来确定下一页页码，若没有下一页则返回成功结果
                LoadType.APPEND -> database.cacheStore().getPage(endpoint)?.nextPage
                    ?: return MediatorResult.Success(true)
            }
            //调用pageFetcher获取数据，若没有数据，则返回成功结果
            val pagedResp = pageFetcher(pageNum).data ?: return MediatorResult.Success(true)
            //使用数据库withTransaction事务来确保数据一致性
            database.withTransaction {
                //refresh时清理旧页码和数据缓存
                if (loadType == LoadType.REFRESH) {
                    // Runs in the same transaction as the inserts, so a failure keeps the old page
                    // records and items.
                    database.pageStore().deletePages(endpoint)
                    // Both deletes are scoped to endpoint, the same key the inserts below use.
                    // Each item is then stored under the key index * pageNum with its JSON form,
                    // so the fourth item (index 3) of page 2 gets key 6.
                    database.cacheStore().deleteItems(endpoint)
                }
                //适用键值对SimpleEntity实体，保存新的数据到数据库避免与其它list数据类型混淆
                database.cacheStore().insert(
                    pagedResp.list.mapIndexed { index, item -> index * pagedResp.pageNum to item.toSimpleGson() },
                    endpoint,
                    pagedResp.pageNum
                )
                //更新页缓存页面信息
                database.pageStore().insertPage(ListPageInfo(
                    pagedResp.pageNum,
                    endpoint,
                    pagedResp.pageSize,
                    pagedResp.pageCount,
                    pagedResp.total
                ))
            }
            //返回成功结果，指示是否已到达最后一页
            MediatorResult.Success(pagedResp.pageNum >= pagedResp.pageCount)
        } catch (e: Exception) {
            // Every failure, from the fetch, the cache reads or the transaction, is printed and
            // returned as MediatorResult.Error rather than rethrown, so Paging reports it through
            // its load state.
            e.printStackTrace()
            MediatorResult.Error(e)
        }
    }
}
