package unnamed

import io.ktor.client.plugins.api.OnRequestContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import kotlin.coroutines.Continuation

/**
 * onRequest handler of the client's "IdentityHeaderPlugin": adds the app, device, locale, token
 * and (after privacy consent) identity headers to every request (DispatchLambda9 kind 0).
 */
class RequestInterceptor(
    private val versionProvider: AppVersionProvider,
    private val resolver: CachedValueResolver,
    private val session: UserSessionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (OnRequestContext, HttpRequestBuilder, Any) -> Unit {
    override suspend fun invoke(context: OnRequestContext, request: HttpRequestBuilder, content: Any) {
        val addHeaders = DispatchLambda9(versionProvider, resolver, false, request, session, 0.toByte())
        request.headers { addHeaders(this) }
    }
}
