package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.typeInfo

import kotlinx.coroutines.CoroutineScope

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Builds, sends and decodes one request; the scope argument is not used.
 */
class HttpRequestLambda(
    private val client: HttpClient,
    private val method: RequestMethod,
    private val body: Any?,
    private val baseUrl: String?,
    private val path: String
) : suspend (CoroutineScope) -> ApiResponse<CountryCodeList> {
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<CountryCodeList> {
        val request = RequestHelpers.newRequest(method)
        request.url {
            baseUrl?.let { it ->
                HeaderSetter.set(this, it)
            }
            RequestHelpers.appendPath(PathSetter.pathOf(this), path, this)
        }
        // Without a body, no content type is set.
        if (body != null) {
            RequestHeaders.setContentType(request, JsonContentType.json)
            // A RawBody is stored with no body type attached.
            if (body is RawBody) {
                request.body = body
                request.bodyType = null
            } else {
                request.body = body
                // The body type is kept without a KType when reflection cannot build one
                val bodyKType: KType? = try {
                    typeOf<Any>()
                } catch (e: Throwable) {
                    null
                }
                RequestHelpers.setBodyType(Any::class, bodyKType, request)
            }
        }
        RequestDefaults.apply(request)
        val response = HttpStatement(request, client).execute()
        // The cast to a non-null type throws if the body decodes to null.
        return response.call.bodyNullable(typeInfo<ApiResponse<CountryCodeList>>()) as ApiResponse<CountryCodeList>
    }
}
