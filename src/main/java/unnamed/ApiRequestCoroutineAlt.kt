/*
 * Sends the same request as ApiRequestCoroutine6 and builds the URL through UrlBlockAlt instead of
 * UrlBlock.
 */
package unnamed

import io.ktor.http.HttpMethod

import io.ktor.http.ContentType
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.contentType

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.KType
import kotlin.reflect.typeOf

@OptIn(InternalAPI::class)
suspend fun ApiRequestCoroutineAlt(
    client: HttpClient,
    method: HttpMethod,
    body: Any?,
    baseUrl: String?,
    path: String,
): ApiResponse<ApiNothing> {
    // The method is set before the URL and body, but none of these steps depends on another.
    val rb = HttpRequestBuilder().apply { this.method = method }
    rb.url(UrlBlockAlt(baseUrl, path))
    if (body != null) {
        rb.contentType(ContentType.Application.Json)
        // A null body sends no content and no Content-Type header.
        if (body is OutgoingContent) {
            rb.body = body
            rb.bodyType = null
        } else {
            rb.body = body
            val bodyType: KType? = try {
                typeOf<Any>()
            } catch (e: Throwable) {
                null
            }
            // The type info names Any::class, so serialization works from Any rather than the
            // value's own class.
            rb.bodyType = TypeInfo(Any::class, bodyType)
        }
    }
    // Network, HTTP or decoding failures from execute() or body() propagate to the caller.
    return HttpStatement(rb, client).execute().body()
}
