package unnamed

import io.ktor.client.HttpClient
import javax.inject.Inject
import kotlinx.serialization.json.Json

/** What repositories get to reach the backend; they use it as [ApiClientImpl]. */
interface ApiClient3 {
    /** The live-room management calls (mute, kick and black lists) on the same client. */
    val api: ChatApi
    /** The signed-in user's session, whose database the anchor's lists page from (BlacklistViewModel, AdminListViewModel). */
    val dispatcher: UserSessionManager
    /** Takes [toUid] off the live blacklist of [uid]'s room (live/remove_live_black); true once the backend accepts it. */
    suspend fun register(uid: String, toUid: String): Boolean =
        runCatching { api.postIdDelete(IdRequest(toUid)).isSuccess() }.getOrDefault(false)
    /** Makes [toUid] an admin of [uid]'s room (live/set_live_admin), AdminListViewModel's AddAdminIntent; true once the backend accepts it. */
    suspend fun login(uid: String, toUid: String): Boolean =
        runCatching { api.setAdmin(SetAdminRequest(toUid)).isSuccess() }.getOrDefault(false)
    /** The live centre's day list (live/centre/get_list_data) as a Result ([apiResult]): AnchorListViewModel's load, BoxingContinuation2. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadConfig")
    suspend fun loadConfig(): Result<List<DaySumData>> = apiResult { api.fetchDaySummaries() }
    /**
     * The room's admins (live/get_live_admin_list) as a Result ([apiResult]), SuspendBoxContinuation's call. It is the
     * service's other Result call without arguments beside [loadConfig], the one AdminListViewModel names syncData.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadCurrentUser")
    suspend fun loadCurrentUser(): Result<List<BasicUser>> = apiResult { api.fetchBasicUserList() }
}

/** The app's configured HTTP client and its Json. */
class ApiClientImpl @Inject constructor(val json: Json, val httpClient: HttpClient) : ApiClient3 {
    val client: HttpClient get() = httpClient
    /** [httpClient], as UserSearchRepository asks for it. */
    @JvmName("httpClientOf") fun getHttpClient(): HttpClient = httpClient
    override val api: ChatApi by lazy { ChatApiClient(httpClient) }
    @Inject override lateinit var dispatcher: UserSessionManager
}

typealias AccountService = ApiClient3
typealias AccountServiceImpl = ApiClientImpl

/** The anchor's blacklist loader names the same service so. */
typealias MutedUserRepository = AccountService
