package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import atom.core.database.PlatformDatabase

import javax.inject.Inject

/**
 * RemoteMediator implementation for paginated data loading.
 *
 * Pages are fetched with [fetchPage] and written to [database] in a transaction.
 *
 * @param T The data type
 * @property cacheKey Cache key
 * @property pageSize Page size
 * @property database Database instance
 * @property fetchPage Fetches the page with the given number
 */
@OptIn(ExperimentalPagingApi::class)
class PagingMediator<T : Any> @Inject constructor(
    val cacheKey: String,
    val pageSize: Int,
    private val database: PlatformDatabase,
    private val fetchPage: suspend (Int) -> ApiResponse<PageResult<T>>
) : RemoteMediator<Int, Any>() {

    val cacheStore: CacheStore = database.cacheStore()
    val pagingDb: PagingDbHolder = database.pagingDbHolder()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Any>
    ): MediatorResult {
        return try {
            val loadKey = when (loadType) {
                // Refresh always restarts from page 1, whatever pages are already stored.
                LoadType.REFRESH -> 1
                // Pages only grow forward, so prepend reports the end at once.
                LoadType.PREPEND -> return MediatorResult.Success(true)
                LoadType.APPEND -> {
                    val entity = database.withTransaction {
                        cacheStore.findKey(cacheKey)
                    }

                    // No stored key entity for this cacheKey, or no next key in it, ends
                    // pagination.
                    entity?.nextKey() ?: return MediatorResult.Success(true)
                }
            }

            val response = fetchPage(loadKey)
            val data = response.data

            // A response without data is treated as the end, not as an error, and nothing is
            // written.
            val pageResult = data ?: return MediatorResult.Success(true)

            if (pageResult.items.isEmpty()) {
                return MediatorResult.Success(true)
            }

            // Writing in one transaction keeps readers from seeing a half-written page.
            database.withTransaction {
                loadPage(loadType, pageResult)
            }

            // The end is reached once the last page has been loaded
            MediatorResult.Success(pageResult.currentPage == pageResult.totalPages)

        } catch (e: Exception) {
            // Any failure becomes a MediatorResult.Error, so Paging reports it instead of
            // crashing.
            e.printStackTrace()
            MediatorResult.Error(e)
        }
    }
}
