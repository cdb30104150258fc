/*
 * Starts a paged search for the given keywords. With a database, AccountProfileInfo is the remote
 * mediator and loads through SearchPageLoader, while PremiumBundle makes the paging sources.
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

class SearchPagerCollector(
    val keywords:String,
    val repository:ApiRepository3
) {

    @OptIn(ExperimentalPagingApi::class)
    suspend fun collect(collector: FlowCollector<PagingData<Any>>, userDatabase: UserDatabase?){
        // A null database produces one empty PagingData, so no request is ever made.
        val dbFlow = if (userDatabase == null) flowOf(PagingData.empty()) else
            Pager(
                config = PagingConfig(pageSize = 10),
                remoteMediator = AccountProfileInfo(
                    keywords = keywords,
                    database = userDatabase,
                    loader = SearchPageLoader(keywords, repository)
                ),
                pagingSourceFactory = PremiumBundle(userDatabase, keywords)
            ).flow

        // This call suspends until the chosen flow stops emitting.
        collector.emitAll(dbFlow)
    }

}
