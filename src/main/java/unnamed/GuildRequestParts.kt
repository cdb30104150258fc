package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.navigation3.runtime.NavKey
import atom.core.database.UserDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import javax.inject.Inject

// The guild's join requests (GuildRoute.RequestsList): the names its view model, pagers and
// mediator read, over the agent API (get_apply_agent_list, handle_apply_agent) and t_applicants.

/** A guild application row (t_applicants), as the waiting list's pager names it. */
typealias GuildApplicant = ApplicantEntity

/** The same row, as ApplicantRemoteMediator names it. */
typealias LeaveApiEntity = ApplicantEntity

/** The agent API's client, as the rejected list's fetch casts the service to it. */
typealias GuildApiServiceImpl = AgentApiClient

/** The signed-in user's database as the applicants' pagers follow it (null while nobody is signed in). */
class UserDatabaseSource(val state: Flow<UserDatabase?>) {
    /** [state], as the guild home's search (SearchViewModel) follows it. */
    val queryFlow get() = state
}

/** The guild's requests: their pages from the agent API and their review (approve, reject), kept in t_applicants. */
class GuildServiceHolder @Inject constructor(
    private val session: UserSessionManager,
    val apiService: ApiService,
) {
    val source = UserDatabaseSource(session.userDatabase)

    /** One page of the guild's requests in review state [state] ([RejectionStatus.v]). */
    suspend fun getGuildRequests(guildId: Int, state: Int, page: Int) =
        apiService.getGuildRequests(GetApplicationListRequest(guildId, state, page, 20))

    suspend fun approveApplicant(id: Int): Result<Unit> = runCatching {
        review(id, RejectionStatus.APPROVED)
        session.withUserDb(ApproveRequestCoroutine(id))
        Unit
    }

    suspend fun rejectApplicant(id: Int): Result<Unit> = runCatching {
        review(id, RejectionStatus.REJECTED)
        session.withUserDb { rejectRequestSuspend(it, id) }
        Unit
    }

    private suspend fun review(id: Int, status: RejectionStatus) {
        val response = apiService.submitAgentAction(AgentActionRequest(id, status.v))
        if (!response.isSuccess()) throw ApiException(response.code, response.message)
    }
}

/** The three lists of the requests page: waiting, approved and rejected. */
data class ApplicantsUiState(
    val pendingApproved: PagingFlowWrapper<UiApplicant>,
    val approved: PagingFlowWrapper<UiApplicant>,
    val rejected: PagingFlowWrapper<UiApplicant>,
) {
    /** The requests page's one list: the requests waiting for review. */
    val applicants get() = pendingApproved
    val firstTabItems get() = pendingApproved
    val secondTabItems get() = approved
    val thirdTabItems get() = rejected
}

/** The waiting requests of guild [id], on the current user's database ([WaitingApplicantsTransform]). */
class ApplicantsFlowSource(
    private val id: Int,
    private val repository: GuildServiceHolder,
) : suspend (FlowCollector<PagingData<ApplicantEntity>>, UserDatabase?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<ApplicantEntity>>, database: UserDatabase?) =
        WaitingApplicantsTransform(id, this).invoke(collector, database)

    suspend fun fetchWaitingApplicants(guildId: Int, page: Int) =
        repository.getGuildRequests(guildId, RejectionStatus.WAITING.v, page)
}

/** The rejected requests of guild [id], on the current user's database. */
fun ApplicantsRejectedFlow(id: Int, repository: GuildServiceHolder): suspend FlowCollector<PagingData<ApplicantEntity>>.(UserDatabase?) -> Unit =
    { database -> emitAll(ApplicantsRejectedFlow(database, id, repository)) }

/** The approved requests of guild [id], on the current user's database ([ApplicantPagerLambda]). */
class ApplicantsFlowSourceThird(
    private val id: Int,
    private val repository: GuildServiceHolder,
) : suspend (FlowCollector<PagingData<ApplicantEntity>>, UserDatabase?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<ApplicantEntity>>, database: UserDatabase?) =
        with(ApplicantPagerLambda(id, repository)) { collector.emitApplicants(database) }
}

/** Fetches one page of guild [guildId]'s approved requests. */
class ApplicantSourceLambda(
    private val guildId: Int,
    private val owner: GuildServiceHolder,
    private val completion: Any?,
) : suspend (Int) -> ApiResponse<ListType<GuildRequestItemType>> {
    override suspend fun invoke(page: Int) = owner.getGuildRequests(guildId, RejectionStatus.APPROVED.v, page)
}

/** The page a response holds, as ApplicantRemoteMediator reads it. */
val <T> PagedResp<T>.currentPage: Int get() = page

/** The next page of a list, as ApplicantRemoteMediator reads it. */
val PageEntity.nextPage: Int? get() = nextKey

/** Keeps a page of requests: its next key under [pagingSourceType] (all of them dropped first on refresh) and its rows. */
suspend fun UserDatabase.refreshRemoteKeys(
    loadType: androidx.paging.LoadType,
    cacheDao: ApplicantQueries,
    pagingSourceType: String,
    remoteKeyDao: RemoteKeyDao,
    page: ListType<GuildRequestItemType>,
) {
    if (loadType == androidx.paging.LoadType.REFRESH) remoteKeyDao.deleteByKey(pagingSourceType)
    val next = if (page.page >= page.totalPages) null else page.page + 1
    remoteKeyDao.insert(PageEntity(pagingSourceType, null, next))
    cacheDao.insertAll(page.items.map { ApplicantEntity(it.id, it.uid, it.state, it.avatar, it.nickname, it.userNumber) })
}

/** The paging queries of t_applicants by review state, as ApprovalCountAction casts the DAO. */
interface RejectionDaoImpl {
    fun queryByType(type: Int): androidx.paging.PagingSource<Int, ApplicantEntity>
}

/** An approve of a request, as ActionRunnerCoroutine hands it to the view model. */
data class ApproveAction(val id: Int) : Action

/** The error text of a failure, as the applicants' view model shows it. */
object AppUtils {
    fun errorMessage(error: Throwable): String = error.errorMessage()
}

/** What the requests page's user does: open a request's user, agree to or reject it, or leave. */
sealed interface ApplicantsAction {
    data class OpenApplicant(val applicant: UiApplicant) : ApplicantsAction
    data class Agree(val applicant: UiApplicant) : ApplicantsAction
    data class Reject(val applicant: UiApplicant) : ApplicantsAction
    data object Back : ApplicantsAction
}

/** The requests page's question before a review: [msg] with 确定 ([onConfirm]) and 取消 ([dismiss]). */
@Composable
fun messageDialog(msg: String, onConfirm: () -> Unit, dismiss: () -> Unit) =
    ConfirmDeleteDialog(message = msg, onConfirm = onConfirm, onDismiss = dismiss)

/** A text button of the requests rows. */
@Composable
fun TextButton(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) =
    androidx.compose.material3.TextButton(onClick = onClick, content = content)

/** The guild's create page (GuildRoute.Create), under the name the first commit's guild graph (ComposableLambdaDispatcher2 kind 9) casts its key to. */
data object GuildRouteScope : NavKey

// The guild home (SearchViewModel, its owner's page of guild [SearchUiState.id]): the income board, the guild's head,
// the search of its streamers and the pages its functions open.

/** The guild home's state: guild [id], its income ([counts], get_agent_profit) and its head ([guild], get_agent_info). */
data class SearchUiState(val id: Int, val counts: UiIncomeBoard = UiIncomeBoard(), val guild: UiGuildInfo = UiGuildInfo())

/** The guild's head on its home: logo, name, owner's user id, streamers live now and notice. */
data class UiGuildInfo(
    val logo: String = "",
    val name: String = "",
    val userId: String = "",
    val liveCount: Int = 0,
    val notice: String = "",
)

/** The guild home's search: the keyword field and the streamers it finds. */
data class QueryState(val input: TextFieldState3, val results: Flow<PagingData<SearchItem>>)

/** A streamer of the guild, as the guild home's search finds it: a stored row of t_union_employee (EmployeeEntity, UserListLoader's kind 0). */
typealias SearchItem = Any

/** The guild home's search field: the keyword typed, cleared, or left as it is. */
data class QueryChanged(val query: String) : LinkedMarkerInterface
data object ClearQuery : LinkedMarkerInterface
data object KeepQuery : LinkedMarkerInterface

/** The guild home's back tap. */
data object NoneFunc : FuncContainer

/** The pages of guild [id] that the guild home's functions open. */
data class GuildRechargeRoute(val id: Int) : NavKey
data class GuildWithdrawRoute(val id: Int) : NavKey
data class GuildPartnerRoute(val id: Int) : NavKey
data class GuildInviteRoute(val id: Int) : NavKey
data class GuildBlacklistRoute(val id: Int) : NavKey

/** A user's page, as the guild home opens it. */
typealias UserProfileRoute = UserProfileKey

/** An address of the app's services: the customer service's ([KF_URL]) as the guild home opens it (PluginConfig.support). */
class ServiceLink(val url: String = KF_URL)

/** The guild owner's streamer list (x.feature.guild.screen.owner.streamers) as ScreenContentLambda2 hands it on; no caller reads its fields. */
class StreamersListState

/** One row of that list, as its item click hands it on. */
class StreamersListItemState

/** The guild owner's streamer list page: its body (StreamersListScreen.kt) is in no file, and only ScreenContentLambda2 (private, created by nothing) calls it. */
@Composable
fun StreamersListScreen(state: StreamersListState, modifier: Modifier, onItemClick: (StreamersListItemState) -> Unit) = Box(modifier)
