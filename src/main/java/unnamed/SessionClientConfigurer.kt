package unnamed

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidatorConfig

/**
 * The two session-bound parts of the HTTP client's configuration, picked by [kind]:
 * 0 sets the default URL every relative path is resolved against (defaultRequest),
 * 1 checks each response's status and signature (HttpResponseValidator).
 */
class SessionClientConfigurer(private val session: UserSessionManager, private val kind: Int) : (Any?) -> Unit {
    init {
        // Answers with code 1001 end the session this client sends requests for.
        SessionExpiredHandler.getInstance().onExpired = { session.refreshSession() }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as DefaultRequest.DefaultRequestBuilder).url(AppHosts.url(AppHosts.API))
            else -> (p1 as HttpCallValidatorConfig).validateResponse { ResponseSignatureVerifier.verifySignature(it, session) }
        }
    }
}
