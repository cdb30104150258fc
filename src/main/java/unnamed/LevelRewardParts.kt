package unnamed

import atom.core.database.UserDatabase
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.first

// Names that the level reward page's view model (RewardViewModel.kt, with CommandExecutor, ReloadEffect and
// ViewModelEventCoroutine) calls and no file declared: its state, its events, the reads of the user's levels and
// profile, and the level bonus calls.

/** The level reward page: the user's and the host's level progress, the profile, the level tasks and what shows. */
data class RewardUiState(
    val userLevel: ProgressModel = ProgressModel(),
    val hostLevel: ProgressModel = ProgressModel(),
    val hasLevelUp: Boolean = false,
    val nickname: String = "",
    val avatarUrl: String = "",
    val taskList: ImmutableList<TaskModel> = persistentListOf(),
    val toast: String? = null,
    val isLoading: Boolean = false,
    val message: String? = null,
)

/** What the level reward page hands its view model. */
interface RewardEvent

/** Claim the level bonus [id]. */
data class ClaimEvent(val id: Int) : ActionEvent, RewardEvent

/** Show [message] as the page's toast. */
data class ToastEvent(val message: String?) : ActionEvent, RewardEvent

/** The page is busy ([isLoading]) or not. */
data class ProgressEvent(val isLoading: Boolean) : ActionEvent, RewardEvent

/** The page's loading [message]. */
data class LoadingEvent2(val message: String?) : ActionEvent, RewardEvent

/** The dialog page that the reward page's ShowDialogEvent opens; no file says what it shows, so no page is registered for it. */
data object DialogDestination : androidx.navigation3.runtime.NavKey

/** Reads the user's level statistics from the user's store. */
class UserLevelFetch() : suspend (AnimSyncScope) -> UserStatistics? {
    /** As a suspend lambda's class is built (its continuation, unused). */
    constructor(continuation: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun invoke(store: AnimSyncScope): UserStatistics? = store.statistics.first()
}

/** Reads the user's host level statistics from the user's store. */
class PendingResultContinuation() : suspend (AnimSyncScope) -> UserStatistics? {
    /** As a suspend lambda's class is built (its continuation, unused). */
    constructor(continuation: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun invoke(store: AnimSyncScope): UserStatistics? = store.hostStatistics.first()
}

/** The nickname read that StatusViewModel makes as TitleLoader. */
typealias NicknameLoader = TitleLoader

/** A level's statistics as the page shows its progress. */
object LevelModelMapper {
    fun toProgressModel(statistics: UserStatistics): ProgressModel =
        ProgressModel(level = statistics.level, currentExp = statistics.exp.toInt())
}

/** The failure's message as the app shows it. */
fun Throwable.format(): String? = toAppException().message

/** The level bonus tasks of a role and their claim, over the user API's client. */
class RewardRemoteSource @Inject constructor(private val api: UserRemoteApi) {
    /** The level bonus tasks of [role] (UserRole's value). */
    suspend fun fetchTasks(role: Int): Result<List<LevelBonus>> = call { api.getLevelBonuses(LevelBonusQuery(role)) }

    /** Claims the level bonus [id]. */
    suspend fun claim(id: Int): Result<ApiNothing?> = callAllowingEmpty<ApiNothing?> {
        api.httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(23))
            contentType(ContentType.Application.Json)
            setBody(LevelBonusClaim(id))
        }.body()
    }

    private suspend fun <T> call(block: suspend () -> ApiResponse<T>): Result<T> = runCatching {
        val response = block()
        if (response.code == 1001) {
            SessionExpiredHandler.getInstance().onSessionExpired(response.message)
            throw SessionExpiredException(response.message)
        }
        if (!response.isSuccess()) {
            throw ApiException(response.code, response.message, if (response.showType == 2) ToastType.ALERT else ToastType.TOAST)
        }
        response.data ?: throw EmptyDataException("接口返回数据为空")
    }.recoverCatching { throw it.toAppException() }

    private suspend fun <T> callAllowingEmpty(block: suspend () -> ApiResponse<T>): Result<T?> = runCatching {
        val response = block()
        if (response.code == 1001) {
            SessionExpiredHandler.getInstance().onSessionExpired(response.message)
            throw SessionExpiredException(response.message)
        }
        if (!response.isSuccess()) {
            throw ApiException(response.code, response.message, if (response.showType == 2) ToastType.ALERT else ToastType.TOAST)
        }
        response.data
    }.recoverCatching { throw it.toAppException() }
}
