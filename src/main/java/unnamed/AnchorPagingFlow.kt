/*
 * Emits paging data for one anchor into the collector: with a database, a Pager that reads pages
 * through a local loader while a remote mediator fills the database; without one, a single empty
 * page.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import atom.core.database.UserDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

@OptIn(ExperimentalPagingApi::class)
suspend fun FlowCollector<PagingData<Any>>.emitAnchorPages(
    database: UserDatabase?,
    anchorId: String,
    service: AccountService
) {
    // A null database falls back to one empty PagingData, so emitAll returns after one value
    // instead of leaving the collector with nothing.
    val flow = database?.let {
        Pager(
            config = PagingConfig(pageSize = 10),
            initialKey = null,
            remoteMediator = AnchorRemoteMediator(
                database = it,
                anchorId = anchorId,
                remoteLoader = AnchorBlacklistLoader(anchorId, service)
            ),
            pagingSourceFactory = UserListLoader(it, anchorId, 2)
        ).flow
    } ?: flowOf(PagingData.empty())

    emitAll(flow)
}
