/*
 * Loads one gift-log page by wrapping the page number in JoinedRequest and POSTing on the IO
 * dispatcher; the parsed page is returned without the code checks the repository fetches apply.
 */
package unnamed

import io.ktor.http.HttpMethod

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GiftLogLoader(
    private val repository: DiamondFlowRepository
) {
    suspend operator fun invoke(page: Int): BasePage<GiftLog> {
        val request = JoinedRequest(page)
        val httpClient = (repository.accountManager as ApiHolder).httpClient
        return withContext(Dispatchers.IO) {
            sendRequest<BasePage<GiftLog>>(
                httpClient, HttpMethod.Post, request, null, "api/api/v1/recharge/get_gift_log"
            )
        }
    }
}
