package unnamed

import io.ktor.client.HttpClient
import javax.inject.Inject
import kotlinx.serialization.json.Json

/** What repositories get to reach the backend; they use it as [ApiClientImpl]. */
interface ApiClient3 {
    /** The live-room management calls (mute, kick and black lists) on the same client. */
    val api: ChatApi
}

/** The app's configured HTTP client and its Json. */
class ApiClientImpl @Inject constructor(val json: Json, val httpClient: HttpClient) : ApiClient3 {
    val client: HttpClient get() = httpClient
    /** [httpClient], as UserSearchRepository asks for it. */
    @JvmName("httpClientOf") fun getHttpClient(): HttpClient = httpClient
    override val api: ChatApi by lazy { ChatApiClient(httpClient) }
}

typealias AccountService = ApiClient3
typealias AccountServiceImpl = ApiClientImpl

/** The anchor's blacklist loader names the same service so. */
typealias MutedUserRepository = AccountService
