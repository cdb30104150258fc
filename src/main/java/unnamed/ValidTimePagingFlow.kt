/*
 * Feeds paged data for one anchor into a given collector. Without a database it emits a single
 * empty PagingData. Otherwise it builds a Pager with pages of 10, whose paging source comes from
 * UserListLoader and whose remote mediator fetches through ValidTimePagerSource. Both are tied to
 * the same database and anchor id.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import atom.core.database.UserDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

@OptIn(ExperimentalPagingApi::class)
public class ValidTimePagingFlow(private val anchorId: String, private val accountService: AccountService) {
    public suspend fun collect(collector: FlowCollector<PagingData<Any>>, database: UserDatabase?) {
        val pager: Flow<PagingData<Any>> = if (database == null) {
            flowOf(PagingData.empty())
        } else {
            Pager(
                config = PagingConfig(pageSize = 10),
                remoteMediator = UserRemoteMediator(
                    category = anchorId,
                    database = database,
                    fetchPage = ValidTimePagerSource(anchorId, accountService, null),
                ),
                pagingSourceFactory = UserListLoader(database, anchorId, 1),
            ).flow
        }
        // Suspends here for as long as the chosen flow keeps emitting, forwarding every PagingData
        // to the collector.
        collector.emitAll(pager)
    }
}
