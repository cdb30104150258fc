/*
 * Fetches one page of the recharge list with a GET request to a fixed API path. It reads the
 * account manager's HTTP client first and then sends the request on the IO dispatcher, returning
 * the parsed RechargeListResponse.
 */
package unnamed

import io.ktor.http.HttpMethod

import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RechargeListFetcher(
    private val accountManager: AccountManager,
) {
    suspend fun fetch(page: Int): RechargeListResponse {
        val client: HttpClient = accountManager.httpClient
        return withContext(Dispatchers.IO) {
            client.requestApi<RechargeListResponse, RechargeListRequest>(
                method = HttpMethod.Get,
                path = "api/api/v1/recharge/recharge_list",
                params = RechargeListRequest(page = page)
            )
        }
    }
}
