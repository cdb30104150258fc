package unnamed

import io.ktor.client.HttpClient
import javax.inject.Inject
import kotlinx.serialization.json.Json

/** What repositories get to reach the backend; they use it as [ApiClientImpl]. */
interface ApiClient3

/** The app's configured HTTP client and its Json. */
class ApiClientImpl @Inject constructor(val json: Json, val httpClient: HttpClient) : ApiClient3 {
    val client: HttpClient get() = httpClient
}

typealias AccountService = ApiClient3
typealias AccountServiceImpl = ApiClientImpl
