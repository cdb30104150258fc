/*
 * Sends a hand-built request through a Ktor HttpClient and decodes the reply as
 * ApiResponse<List<RechargeListItem>>. The URL is the optional base plus a path appended to its
 * encoded path. A non-null body is marked JSON and given type info. The request is executed as an
 * HttpStatement and read back through a private reified helper that pairs the class with its
 * KType.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

import atom.core.model.account.RechargeListItem
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.typeOf

@OptIn(InternalAPI::class)
suspend fun RechargeListRequest(
    client: HttpClient,
    method: HttpMethod,
    body: Any?,
    baseUrl: String?,
    path: String
): ApiResponse<List<RechargeListItem>> {
    val httpRequestBuilder = HttpRequestBuilder().apply { this.method = method }

    httpRequestBuilder.url {
        if (baseUrl != null) {
            takeFrom(baseUrl)
        }

        // Appends path directly to the existing encoded path with no separator. For example, a
        // base path /api and a path /list give /api/list.
        val baseUrl = encodedPath
        encodedPath = baseUrl + path
    }

    if (body != null) {
        httpRequestBuilder.contentType(ContentType.Application.Json)

        // OutgoingContent is sent as is, so bodyType is cleared. Other objects keep type info so a
        // content converter can serialize them.
        if (body is OutgoingContent) {
            httpRequestBuilder.body = body
            httpRequestBuilder.bodyType = null
        } else {
            httpRequestBuilder.body = body
            //推断KType类型
            val genericType = try {
                val kType = typeOf<Any>()
                kType
            } catch (e: Throwable) {
                null
            }
            // The declared type is always Any, whatever the runtime class of body.
            httpRequestBuilder.bodyType = TypeInfo(Any::class, genericType)
        }
    }

    val supportApiResponse = HttpStatement(
        builder = httpRequestBuilder,
        client = client,
    ).execute()

    return supportApiResponse.body<ApiResponse<List<RechargeListItem>>>()

}

@OptIn(InternalAPI::class)
private suspend inline fun <reified T> HttpResponse.body(): T {

    // If typeOf throws, the KType is left null and TypeInfo carries only the class.
    val typeInfo = TypeInfo(
        T::class,
        try {
            typeOf<T>()
        } catch (e: Throwable) {
            null
        }
    )
    return call.bodyNullable(typeInfo) as T
}
