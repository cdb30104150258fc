/*
 * Emits a paging stream into the collector. With no database it is a flow holding one empty
 * PagingData; otherwise it is a pager of ten-item pages backed by the database, with a remote
 * mediator that fetches pages through the repository.
 */
package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import atom.core.database.UserDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun UserPagingFlowCoroutine(
    repository: ApiRepository4,
    collector: FlowCollector<PagingData<Any>>,
    database: UserDatabase?
) {
    val pagingFlow = if (database == null) {
        // 如果 database 未初始化，返回空数据流
        flowOf(PagingData.empty())
    } else {
        Pager(
            config = PagingConfig(pageSize = 10),
            remoteMediator = RemoteMediator2(
                database = database,
                fetchPage = UserPageFetcher(repository, null)
            ),
            pagingSourceFactory = ApprovalCountAction(database, 3)
        ).flow
    }
    // emitAll suspends here for as long as the chosen flow keeps emitting.
    collector.emitAll(pagingFlow)
}
