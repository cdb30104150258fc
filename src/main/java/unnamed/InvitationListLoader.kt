/*
 * Loads one invitation-list page: the page number goes into JoinedRequest, the client comes from
 * the repository's manager cast to ApiHolder, and the POST runs on the IO dispatcher, returning
 * the page unchecked.
 */
package unnamed

import io.ktor.http.HttpMethod

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 邀请记录分页加载器
class InvitationListLoader(
    private val repository: DiamondFlowRepository
) {
    suspend operator fun invoke(page: Int): BasePage<InviteInfo> {
        val request = JoinedRequest(page)
        val httpClient = (repository.accountManager as ApiHolder).httpClient
        return withContext(Dispatchers.IO) {
            sendRequest<BasePage<InviteInfo>>(
                httpClient, HttpMethod.Post, request, null, "api/api/v1/user/get_invitation_list"
            )
        }
    }
}
