/*
 * Supplies a paging flow of one guild's applicants to whichever collector runs emitApplicants.
 * With no database it emits a single empty PagingData; otherwise it emits a Pager flow with
 * 20-item pages, a remote mediator whose request key contains the guild id and whose source is
 * ApplicantSourceLambda, and a paging source factory built over the same database.
 */
package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import atom.core.database.UserDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ApplicantPagerLambda(
    private val guildId: Int,
    private val owner: GuildServiceHolder,
) {
    /**
     * emitAll forwards every PagingData from the chosen flow to this collector, suspending while
     * that flow is being collected.
     */
    suspend fun FlowCollector<PagingData<ApplicantEntity>>.emitApplicants(database: UserDatabase?) {
        emitAll(
            if (database == null) {
                flowOf(PagingData.empty())
            } else {
                Pager(
                    config = PagingConfig(pageSize = 20),
                    initialKey = null,
                    remoteMediator = ApplicantRemoteMediator(
                        requestKey = "applicants_approved_$guildId",
                        status = 1002,
                        database = database,
                        source = ApplicantSourceLambda(guildId, owner, null),
                    ),
                    pagingSourceFactory = ApprovalCountAction(database, 0),
                ).flow
            },
        )
    }
}
