/*
 * Loads pages of user records from the network into the Room database for Paging. A refresh starts
 * at page 1, prepend is never loaded, and append resumes from the next key stored under tableName.
 * Each fetched page is written in one database transaction by PageTransactionBlock, and pagination
 * ends once the page number reaches the total page count.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import atom.core.database.UserDatabase

@OptIn(ExperimentalPagingApi::class)
public class UserRemoteMediator(
    public val tableName: String = "management_banned",
    public val category: String,
    public val database: UserDatabase,
    /** The list's UserRestrictionType value, under which its rows are stored. */
    public val type: Int = UserRestrictionType.BANNED.value,
    public val fetchPage: suspend (Int) -> ApiResponse<*>
) : RemoteMediator<Int, Any>() {
    override suspend fun load(loadType: LoadType, state: PagingState<Int, Any>): MediatorResult {
        return try {
            val loadKey = when (loadType) {
                LoadType.REFRESH -> 1
                LoadType.PREPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                LoadType.APPEND -> {
                    // The stored remote key holds the next page to request
                    val remoteKey = database.remoteKeyDao().getByLabel(tableName)
                    // A missing key row or a null nextKey means there is no further page to
                    // append.
                    if (remoteKey?.nextKey == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                    remoteKey.nextKey ?: 0
                }
            }
            val response = fetchPage(loadKey)
            // A response without data ends pagination instead of failing.
            val data = response.data as PagedData?
                ?: return MediatorResult.Success(endOfPaginationReached = true)
            database.withTransaction(PageTransactionBlock(loadType, this@UserRemoteMediator, data, data.list, null))
            // For example, page 3 of 3 ends pagination, while page 2 of 3 lets append continue.
            MediatorResult.Success(endOfPaginationReached = data.page >= data.totalPages)
        } catch (e: Exception) {
            e.printStackTrace()
            MediatorResult.Error(e)
        }
    }
}
