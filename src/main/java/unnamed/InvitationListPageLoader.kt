/*
 * Sends the same request as InvitationListLoader: the page number wrapped in JoinedRequest, POSTed
 * on the IO dispatcher to the invitation-list endpoint, with the parsed page returned as is and no
 * code checks.
 */
package unnamed

import io.ktor.http.HttpMethod

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 邀请记录分页加载器
class InvitationListPageLoader(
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
