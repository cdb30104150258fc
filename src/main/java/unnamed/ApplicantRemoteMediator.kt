/*
 * Feeds a Room-backed Paging list of LeaveApiEntity rows from a paged network source. load picks a
 * page number, fetches it through fetcher, and then hands the response to refreshRemoteKeys inside
 * one database transaction. The remote key row is looked up by listType, so each list label keeps
 * its own next page. A refresh always starts at page 1, and prepend never reaches the network.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import atom.core.database.UserDatabase
import javax.inject.Inject

@OptIn(ExperimentalPagingApi::class)
class ApplicantRemoteMediator @Inject constructor(
    val listType: String = "applicants",
    val pageSize: Int,
    val database: UserDatabase,
    val fetcher: suspend (page: Int) -> ApiResponse<ListType<GuildRequestItemType>>
) : RemoteMediator<Int, LeaveApiEntity>() {
    /** The approved list's shape (ApplicantPagerLambda): its key, status and page fetch by name. */
    constructor(requestKey: String, status: Int, database: UserDatabase, source: ApplicantSourceLambda) :
        this(requestKey, status, database, source as suspend (Int) -> ApiResponse<ListType<GuildRequestItemType>>)

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, LeaveApiEntity>
    ): MediatorResult {
        val cacheDao = database.cacheStore()
        val remoteKeyDao = database.remoteKeyDao()

        return try {
            // 确定加载的页码
            val page: Int = when (loadType) {
                // REFRESH restarts at page 1, and loadType is also passed on to refreshRemoteKeys
                // below.
                LoadType.REFRESH -> 1
                LoadType.PREPEND -> return MediatorResult.Success(true)
                LoadType.APPEND -> {
                    val nextKey = database.withTransaction {
                        remoteKeyDao.getByLabel(listType)
                    }
                    // If there is no key row for listType, or its nextPage is null, no further
                    // page is known, so the append reports end of pagination.
                    nextKey?.nextPage ?: return MediatorResult.Success(true)
                }
            }

            // 获取远程数据
            val response = fetcher(page)

            // A response without data is treated as the end of the list rather than as an error.
            val data = response.data ?: return MediatorResult.Success(true)


            // 在事务中保存数据
            database.withTransaction {
                database.refreshRemoteKeys(
                    loadType = loadType,
                    cacheDao = cacheDao,
                    pagingSourceType = listType,
                    remoteKeyDao = remoteKeyDao,
                    page = data
                )
            }

            // The list ends on the last page: currentPage 3 of totalPages 3 gives true, while 2 of
            // 3 gives false and lets Paging append again.
            MediatorResult.Success(data.currentPage >= data.totalPages)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from the fetch or the database becomes MediatorResult.Error, which
            // Paging reports as a load error.
            MediatorResult.Error(e)
        }
    }
}
