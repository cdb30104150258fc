/*
 * Builds the paged stream of waiting applicants for one guild from the current user database and
 * forwards it into the calling collector. When a database is present, the remote mediator fetches
 * pages through the source and the paging source reads the database's applicant DAO. When there is
 * no database, a single empty PagingData is forwarded.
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

// Switches to the waiting-applicants pager of the current user database; emits an empty page while there is none.
@OptIn(ExperimentalPagingApi::class)
class WaitingApplicantsTransform(
    private val guildId: Int,
    private val source: ApplicantsFlowSource
) : suspend (FlowCollector<PagingData<GuildApplicant>>, UserDatabase?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PagingData<GuildApplicant>>, database: UserDatabase?) {
        val flow: Flow<PagingData<GuildApplicant>> = if (database == null) {
            flowOf(PagingData.empty())
        } else {
            // A new Pager is built for each database, so paging state never carries over from one
            // database to the next.
            Pager(
                config = PagingConfig(pageSize = 20),
                remoteMediator = ApplicantRemoteMediator("applicants_waiting_$guildId", 1001, database) { page ->
                    source.fetchWaitingApplicants(guildId, page)
                },
                pagingSourceFactory = { database.applicantDao().waitingApplicants() }
            ).flow
        }
        // emitAll suspends while the chosen flow is collected. The empty case finishes after its
        // one emission.
        collector.emitAll(flow)
    }
}
