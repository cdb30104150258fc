/*
 * Builds a Ktor request from the method, base URL, path and optional body, runs it through
 * HttpStatement and decodes the reply as ApiResponse<ApiNothing>. A JSON content type is set only
 * when a body is given.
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
suspend fun ApiRequestCoroutine6(
    client: HttpClient,
    method: HttpMethod,
    body: Any?,
    baseUrl: String?,
    path: String,
): ApiResponse<ApiNothing> {
    val builder = HttpRequestBuilder().apply { this.method = method }
    // url() passes this request's URLBuilder to UrlBlock as both arguments.
    builder.url(UrlBlock(baseUrl, path))
    if (body != null) {
        builder.contentType(ContentType.Application.Json)
        // Ready-made OutgoingContent is sent as is, with no type info attached.
        if (body is OutgoingContent) {
            builder.body = body
            builder.bodyType = null
        } else {
            builder.body = body
            // The declared type is always Any, whatever the body's runtime class; if typeOf
            // throws, a null KType is used instead.
            val bodyType: KType? = try {
                typeOf<Any>()
            } catch (e: Throwable) {
                null
            }
            builder.bodyType = TypeInfo(Any::class, bodyType)
        }
    }
    // body() decodes using this function's declared return type.
    return HttpStatement(builder, client).execute().body()
}
