/*
 * Builds one HTTP request from the method, optional base URL, path and body, executes it on the
 * given client and decodes the reply as ApiResponse<PagedResp<GiftRecordItem>>. Each invocation
 * builds and sends a fresh request.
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
import kotlin.reflect.typeOf

class RequestCoroutine(
    private val client: HttpClient,
    private val method: HttpMethod,
    private val data: Any?,
    private val baseUrl: String?,
    private val path: String,
) : suspend (CoroutineScope) -> ApiResponse<PagedResp<GiftRecordItem>> {
    /** GiftLogRequestCoroutine's form: [body] to [endpoint] on the client's own base. */
    constructor(client: HttpClient, method: HttpMethod, body: Any?, endpoint: String) : this(client, method, body, null, endpoint)

    @OptIn(InternalAPI::class)
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<PagedResp<GiftRecordItem>> {
        val builder = HttpRequestBuilder().apply { this.method = method }
        builder.url {
            baseUrl?.let { baseUrl1 -> takeFrom(baseUrl1) }
            // The path is appended raw to the encoded path, so it must already be percent-encoded
            // and carry its leading slash: a base whose path is /api plus /gifts gives /api/gifts.
            encodedPath = encodedPath + path
        }
        data?.let {
            builder.contentType(ContentType.Application.Json)
            // Ready-made OutgoingContent is sent as is with no body type, while any other object
            // is typed as Any for the client's serializer.
            if (it is OutgoingContent) {
                builder.body = it
                builder.bodyType = null
            } else {
                builder.body = it
                val kotlinType = try {
                    typeOf<Any>()
                } catch (e: Throwable) {
                    null
                }
                builder.bodyType = TypeInfo(Any::class, kotlinType)
            }
        }
        val response = HttpStatement(builder, client).execute()
        // The generic typeInfo carries the type arguments through to deserialization; a null body
        // makes the non-null cast throw.
        return response.call.bodyNullable(typeInfo<ApiResponse<PagedResp<GiftRecordItem>>>()) as ApiResponse<PagedResp<GiftRecordItem>>
    }
}
