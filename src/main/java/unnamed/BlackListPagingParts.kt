package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import atom.core.database.UserDatabase

/**
 * The anchor's blacklist (live/get_live_black_list) paged into t_management: [fetchPage] asks for a page,
 * BlackListRefreshAction writes it under [cacheKey], each user a BLACK_LIST row of [account].
 */
@OptIn(ExperimentalPagingApi::class)
class BlackListMediator(
    val database: UserDatabase,
    val cacheKey: String,
    val account: String,
    private val fetchPage: suspend (Int) -> Any,
) : RemoteMediator<Int, Any>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun load(loadType: LoadType, state: PagingState<Int, Any>): MediatorResult = try {
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> database.pageKeyDao().getByLabel(cacheKey)?.nextKey
                ?: return MediatorResult.Success(endOfPaginationReached = true)
        }
        val response = fetchPage(page) as ApiResponse<ListType<BasicUser>>
        if (!response.isSuccess()) throw ApiException(response.code, response.msg)
        val data = response.data ?: return MediatorResult.Success(endOfPaginationReached = true)
        database.withTransaction { BlackListRefreshAction(loadType, this@BlackListMediator, data, data.list)() }
        MediatorResult.Success(endOfPaginationReached = data.page >= data.totalPage)
    } catch (e: Exception) {
        MediatorResult.Error(e)
    }
}

/** The paged lists' keys (t_remote_keys) as BlackListRefreshAction names them. */
fun UserDatabase.pageKeyDao(): RemoteKeyDao = remoteKeyDao()

/** Drops the stored key of the list [label]. */
suspend fun RemoteKeyDao.deleteByAccount(label: String) = deleteByKey(label)

/** Stores the blacklist's users as their t_management rows. */
suspend fun UserHistoryDao.insertAll(rows: List<DeviceIdQuery>) = insertAll(rows.map { it.toEntity() })
