/*
 * Builds and sends one HTTP request through the given client and decodes the reply as ApiResponse
 * of CountryCodeList. The URL starts from the optional base and has the path appended. A non-null
 * body marks the request as JSON; outgoing content is sent as is, and any other object is handed
 * to the client's serializer with type information for Any.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

import io.ktor.http.HttpMethod

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.InternalAPI

import kotlinx.coroutines.CoroutineScope

import kotlin.reflect.KType
import kotlin.reflect.typeOf

class HttpRequestLambda(
    private val client: HttpClient,
    private val method: HttpMethod,
    private val body: Any?,
    private val baseUrl: String?,
    private val path: String
) : suspend (CoroutineScope) -> ApiResponse<CountryCodeList> {
    @OptIn(InternalAPI::class)
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<CountryCodeList> {
        val request = HttpRequestBuilder().apply { this.method = method }
        request.url {
            baseUrl?.let { it ->
                takeFrom(it)
            }
            // The path is concatenated with no slash added, so a base whose path is /api plus the
            // path /codes gives /api/codes.
            encodedPath = encodedPath + path
        }
        if (body != null) {
            request.contentType(ContentType.Application.Json)
            if (body is OutgoingContent) {
                request.body = body
                // Outgoing content needs no serializer, so no type info is attached.
                request.bodyType = null
            } else {
                request.body = body
                // The body type is kept without a KType when reflection cannot build one
                val bodyKType: KType? = try {
                    typeOf<Any>()
                } catch (e: Throwable) {
                    null
                }
                request.bodyType = TypeInfo(Any::class, bodyKType)
            }
        }
        val response = HttpStatement(request, client).execute()
        // The response body is decoded through the client's installed content handling, using the
        // full generic type.
        return response.call.bodyNullable(typeInfo<ApiResponse<CountryCodeList>>()) as ApiResponse<CountryCodeList>
    }
}
