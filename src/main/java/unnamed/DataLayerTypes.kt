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
fun HelpCenterUiState(list: List<HelpItem>) = HelpCenterUiState(CartMapper.toImmutable(list), 0, null)

/** The management lists (t_management) as KickoutAction names their kinds. */
typealias KickoutType = UserRestrictionType

/** What GiftDataRefresher repairs: the app database's gift stores, and their resource versions ([notifier]). */
class GiftSyncHost(database: atom.core.database.PlatformDatabase) {
    val databaseProvider = DatabaseHandle2(database)
    val notifier = database
}

/** A database handed on for its raw write transactions. */
class DatabaseHandle2(val database: androidx.room.RoomDatabase)

/** GiftDataRefresher's write steps: kind 21 empties the gifts, 18 their categories, 19 the stored animations. */
class TransactionBody(private val kind: Int) : (androidx.sqlite.SQLiteConnection) -> Unit {
    override fun invoke(connection: androidx.sqlite.SQLiteConnection) {
        val table = when (kind) {
            21 -> "t_gift"
            18 -> "t_gift_category"
            else -> "t_animation"
        }
        connection.prepare("DELETE FROM $table").use { it.step() }
    }
}

/** A resource's stored version under its [ItemKind]'s name. */
suspend fun ResourceSyncDao.setVersion(kind: ItemKind, version: Int) = setVersion(kind.name, version)

/** The running application, where it has started. */
object AppHolder {
    val instance: android.content.Context? get() = runCatching { AppRegistry.app }.getOrNull()
}

/** LoadUrlLambda's names for the app's entry point (as UrlLoadCoroutine reads it): the application's [AppComponent]. */
object EntryPointHelper {
    fun <T : Any> get(context: android.content.Context, entryPoint: Class<T>): T =
        dagger.hilt.android.EntryPointAccessors.fromApplication(context, entryPoint)
}
typealias DatabaseEntryPoint = AppComponent
typealias AppComponentImpl = AppComponent
val AppComponent.platformDatabaseProvider: javax.inject.Provider<atom.core.database.PlatformDatabase> get() = platformDatabase

/** The kept agreements as LoadUrlLambda reads the outdoor live one: its page's address. */
typealias UrlType = AgreementType
fun atom.core.database.PlatformDatabase.urlDao(): AgreementDao = agreementDao()
suspend fun AgreementDao.getUrl(type: UrlType): String? = getAgreement(type)

/** The activity's cached banners (position 1), as ActivityRewardRepository observes them. */
fun atom.core.database.PlatformDatabase.activityDao(): BannerDao = bannerDao()

/**
 * The pages of the user's activity joins (ActivityRewardRepository): [load] fetches page n, whose
 * data is a page of the list as JSON; pages count from 1 and the last is the one at pageCount.
 */
class RewardPagingSource(private val load: suspend (Int) -> ApiResponse<Any>) : androidx.paging.PagingSource<Int, Any>() {
    override fun getRefreshKey(state: androidx.paging.PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = try {
        val page = params.key ?: 1
        val response = load(page)
        if (!response.isSuccess()) throw ApiException(response.code, response.message)
        val data = response.data as? kotlinx.serialization.json.JsonElement ?: throw EmptyDataException("接口返回数据为空")
        val body = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }
            .decodeFromJsonElement(PagedResp.serializer(kotlinx.serialization.json.JsonElement.serializer()), data)
        LoadResult.Page(body.items, if (page > 1) page - 1 else null, if (page < body.pageCount) page + 1 else null)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}

/**
 * ContentRepository's flows of the signed-in user's database, one a kind: 0 the avatar field, 1 the
 * covers (type 2 of t_user_media_property), the two things it writes.
 */
class UserDbSelector(private val kind: Int) : (atom.core.database.UserDatabase) -> kotlinx.coroutines.flow.Flow<Any?> {
    override fun invoke(database: atom.core.database.UserDatabase): kotlinx.coroutines.flow.Flow<Any?> =
        if (kind == 0) database.userInfoDao().observeString(UserField.AVATAR) else database.mediaDao().observeByType(2)
}

/** ContentRepository's writes of a profile field, and of the avatar, to t_user_info. */
fun FieldUpdateAction(field: String, value: String): suspend (atom.core.database.UserDatabase) -> Unit =
    { it.updateUserProfileField(field, value) }
fun AvatarUpdateAction(url: String) = FieldUpdateAction("avatar", url)

/** ContentRepository's names for add_images' answer (the new image's id), the answer's alert kind and the 1001 handler. */
typealias ApiLong = CoreModel
val CoreModel.firstId: Int get() = id
val ApiResponse<*>.toast: Int get() = alert
typealias AuthFailureHandler = SessionExpiredHandler
fun SessionExpiredHandler.handle(message: String?) = onSessionExpired(message)

/** A row that TransactionDao replaces; the table's other columns are not in the first commit. */
@androidx.room.Entity(tableName = "t_agent")
data class Agent(@androidx.room.PrimaryKey val id: Int)

/** The fields of t_user_info as UserInfoLoader names them: a field's key, its text and its number. */
typealias DisplayField = UserField
fun UserField.getUKey(): String = name
val UserEntity.value: String get() = valueStr
val UserEntity.intValue: Int get() = valueInt
fun atom.core.database.UserDatabase.userFieldDao(): UserInfoDao = userInfoDao()

/** The signed-in user as UserInfoLoader shows them: name, avatar, user number and whether a platform admin. */
data class UserState(val username: String = "", val avatarUrl: String = "", val userUid: String = "", val isPlatformAdmin: Boolean = false)

/** Holds the [UserState] that UserInfoLoader.loadUserInfo fills. */
class UserStateHolder {
    val state = kotlinx.coroutines.flow.MutableStateFlow(UserState())
    fun current(): UserState = state.value
}

/** The session whose user state UserInfoLoader fills. */
class UserInfoSession(val userStateHolder: UserStateHolder = UserStateHolder())

/** The receiver of loadUserInfo: the session it fills. */
class UserInfoLoader(val session: UserInfoSession)
