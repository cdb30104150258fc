package unnamed

import atom.core.model.rank.FamousRuleDto
import atom.core.model.rank.RankUserInfo
import atom.sync.worker.requireData
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

// Names that the data and network files use for types the build holds under other names, and the
// small types that they alone use.

/** ApiFetcher's names for the rank API's answers (ApiServiceProvider). */
typealias FamousRuleData = FamousRuleDto
typealias RspRankList = RankUserInfo
typealias UserComponent = List<RankUserInfo>

/** The page of likes that ContentSuspendLambda asks for: item [id] of [ownerId], [page] of [pageSize] rows. */
data class LikesPageRequest(val ownerId: String, val id: Int, val page: Int, val pageSize: Int)

/** The likes call that a LikesRepository pages through. */
interface LikesApi {
    suspend fun fetchLikes(request: LikesPageRequest): Any?
}

/** The repository whose [api] ContentSuspendLambda's page loader calls. */
interface LikesRepository {
    val api: LikesApi
}

/** The bytes that TokenWebSocketClient.uploadBytesCoroutine sends. */
typealias BytePayload = okio.ByteString

/** The requests a socket client sends for an upload. */
object UploadRequests {
    /** [bytes] sent as one binary frame. */
    class ByteUploadRequest(val bytes: ByteArray)
}

/** Sends [request]'s bytes as the client's binary send does: only while connected, logged. */
suspend fun AbstractWebSocketClient.sendCoroutine(request: UploadRequests.ByteUploadRequest) =
    coroutineScope { BinarySendJob(this@sendCoroutine, request.bytes)(this) }

/**
 * The anchor's live records of a day (live/centre/get_live_log) that ItemListViewModel4 shows: each
 * record's statistics through [ChatApi.fetchDayDetails], checked as the other repositories check theirs.
 */
class AdminRepository @Inject constructor(private val client: ApiClient3) {
    /** The records of [day] (yyyyMMdd). */
    suspend fun validateToken(day: String): Result<List<DayDetailData>> =
        runCatching { client.api.fetchDayDetails(DayDetailRequest(day)).requireData() }
            .recoverCatching { throw CommonUtils.toAppException(it) }
}

/** ItemListViewModel4's status: nothing loading or shown, a failure's message, or the rows (Success2). */
object StatusFactory {
    val idle: LoadResult = Idle
    data object Idle : LoadResult
}

data class ErrorStatus(val message: String?) : LoadResult

/** One statistic of the day's records: "name - label", its unit and its value. */
data class RateRow(val title: String, val unit: String, val value: String)

/** The day detail's first load: its statistics. */
suspend fun initialLoad(viewModel: ItemListViewModel4) = SyncCoroutine(viewModel)()

/**
 * The ranking page's view model (RankRoute) under the name its first-commit page, its first load and its
 * actions give it: ReportViewModel, the same page's view model under RankScreenViewModel, whose tabs are the periods.
 */
typealias ActionDispatcher9 = ReportViewModel

/** Loads the period of tab [index]. */
suspend fun ActionDispatcher9.load(index: Int) = refreshRank(index)

/** A tab chosen ([CharmIndex]): its period is loaded. */
suspend fun ActionDispatcher9.dispatchIndex(index: Int) = refreshRank(index)

/** A user of the ranking tapped ([IdActionRequest]): that user's page opens. */
@Suppress("UnusedReceiverParameter")
fun ActionDispatcher9.handleAction(id: String) = ToastPresenter.navigate(UserProfileKey(id))

/** The ranking's action that names a user by [id]. */
data class IdActionRequest(val id: String) : ActionRequest2

/** A [DaySumRecord] as its Kotlin callers build it, by name, the key left to the class's default (a new key). */
fun DaySumRecord(day: String, point: String, duration: String, validDuration: String) =
    DaySumRecord(AspectRatioValue.newKey(), day, point, duration, validDuration)

/** The help centre's order of its entries (RecordViewModel): by their sort value. */
class RecordComparator : Comparator<HelpItem> {
    override fun compare(a: HelpItem, b: HelpItem): Int = a.sort.compareTo(b.sort)
}

/** A [HelpCenterUiState] as RecordViewModel builds it, by name. */
fun HelpCenterUiState(list: kotlinx.collections.immutable.ImmutableList<*>) = HelpCenterUiState(list, 0, null)

/** The management lists (t_management) as KickoutAction names their kinds. */
typealias KickoutType = UserRestrictionType
