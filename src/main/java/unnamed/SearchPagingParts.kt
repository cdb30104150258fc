package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import androidx.sqlite.SQLiteConnection
import atom.core.database.UserDatabase

/*
 * The item mapper of the paging collectors PagingMappingCollector and MappingPagingCollector: a
 * decompiled suspend lambda whose body is not in the first commit. It hands the item on as it is,
 * as PagingItemMappers.kt's do. (DatabaseQueryDispatcher and DispatchingThunk, left out, read the
 * same name as a search view model; no built file does.)
 */

/** The item mapper that PagingMappingCollector builds for each page, and that MappingPagingCollector hands on. */
class PagingMapper : suspend (Any) -> Any {
    /** The load states its list shows (DispatchingThunk kind 24 reads the current ones). */
    @JvmField val loadStates = CurrentValue<androidx.paging.CombinedLoadStates?>(null)
    // Its body is not in the first commit: the item goes on unchanged.
    override suspend fun invoke(item: Any): Any = item
}

/** MappingPagingCollector's item mapper: applies its [mapper] to each item. */
class PagingMapFunction(private val mapper: PagingMapper) : suspend (Any) -> Any {
    override suspend fun invoke(item: Any): Any = mapper(item)
}

/** The rows of PagingMappingCollector's pages; no file reads a member of it. */
class EntityInfo

// The guild home's streamer search (ApiRepository3.requestPaging, SearchPagerCollector): the pages of
// agent/get_agent_user_list are stored in t_union_employee (RemoteKeysUpdater) and read back by keyword
// through UserListLoader's kind 0.

/** The applications' and streamers' DAO, under the name RemoteKeysUpdater gives it; Room's implementation is ApplicantDaoImpl. */
typealias ApplicantDao = ApplicantQueries

/** A streamer row of t_union_employee, as RemoteKeysUpdater builds it. */
typealias GuildStreamerEntity = EmployeeEntity

/** RemoteKeysUpdater's statement on a refresh: CaseFunction's kind 2 empties t_union_employee. */
typealias ConnectionAction = CaseFunction

/** RemoteKeysUpdater's insert of the streamers [rows] into t_union_employee ([kind] 1 is the one built). */
class ApplicantInsertAction(
    private val dao: ApplicantDaoImpl,
    private val rows: List<GuildStreamerEntity>,
    private val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        TableInsertAdapter(11).insert(connection, rows)
    }
}

/** The search's rows: UserListLoader's kind 0 pages t_union_employee by [keywords]. */
fun PremiumBundle(database: UserDatabase, keywords: String): UserListLoader = UserListLoader(database, keywords, 0)

/** Page [page] of the guild's streamers matching [keywords], ten a page. */
class SearchPageLoader(
    private val keywords: String,
    private val repository: ApiRepository3,
) : suspend (Int) -> ApiResponse<ListType<GuildStreamerItemType>> {
    override suspend fun invoke(page: Int): ApiResponse<ListType<GuildStreamerItemType>> =
        repository.api.getGuildStreamers(GuildQueryRequest(keywords, page, 10))
}

/** The search's remote mediator: fetches the page after the stored key of [keywords] and stores it through RemoteKeysUpdater. */
@OptIn(ExperimentalPagingApi::class)
class AccountProfileInfo(
    val keywords: String,
    val database: UserDatabase,
    val loader: SearchPageLoader,
) : RemoteMediator<Int, Any>() {
    override suspend fun load(loadType: LoadType, state: PagingState<Int, Any>): MediatorResult = try {
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> database.cacheStore().findKey(keywords)?.nextKey ?: return MediatorResult.Success(true)
        }
        val response = loader(page)
        val data = response.data ?: return MediatorResult.Error(IllegalStateException("No data for page $page"))
        database.withTransaction {
            RemoteKeysUpdater(loadType, database.cacheStore(), keywords, database.applicantDao(), data).run()
        }
        MediatorResult.Success(data.page >= data.totalPages)
    } catch (e: Exception) {
        MediatorResult.Error(e)
    }
}
