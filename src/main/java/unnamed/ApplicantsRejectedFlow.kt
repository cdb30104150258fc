/*
 * Builds the paged stream of rejected applicants for one guild from a database-backed pager, or
 * emits a single empty page when no database is given.
 */
package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import atom.core.database.UserDatabase
import kotlinx.coroutines.flow.flowOf

fun ApplicantsRejectedFlow(
    database: UserDatabase?,
    guildId: Int,
    scope: GuildServiceHolder
) = if (database == null) {
    flowOf(PagingData.empty())
} else {
    // The mediator key embeds guildId, so guild 7 yields "applicants_rejected_7"; each page holds
    // 20 items.
    Pager(
        config = PagingConfig(20),
        remoteMediator = ApplicantRemoteMediator(
            "applicants_rejected_$guildId",
            1003,
            database,
            GuildRejectedCoroutine(guildId, scope)
        ),
        pagingSourceFactory = ApprovalCountAction(database, 1)
    ).flow
}
