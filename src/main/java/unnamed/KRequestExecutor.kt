/*
 * Builds one Ktor request from the stored method, optional base URL, appended path and optional
 * JSON body, sends it through the given client, and decodes the reply as
 * `ApiResponse<ShareParams>`.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.http.ContentType
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

import io.ktor.http.HttpMethod

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.typeOf

class KRequestExecutor(
    private val client: HttpClient,
    private val method: HttpMethod,
    private val body: Any?,
    private val baseUrl: String?,
    private val path: String
) {
    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<ShareParams> {
        val requestBuilder = HttpRequestBuilder().apply { this.method = this@KRequestExecutor.method }.apply {
            url {
                baseUrl?.let { takeFrom(it) }
                // Appending keeps any path that came with the base URL; a base path "/api" plus a
                // path "/share" becomes "/api/share".
                encodedPath = encodedPath + path
            }
            this@KRequestExecutor.body?.let {
                contentType(ContentType.Application.Json)
                // Prebuilt `OutgoingContent` is sent as is, and a null `bodyType` means no
                // serializer is involved.
                if (it is OutgoingContent) {
                    this.body = it
                    bodyType = null
                } else {
                    this.body = it
                    // Other bodies are tagged as `Any` for content negotiation; if `typeOf` fails,
                    // the `KType` falls back to null.
                    val kType = try { typeOf<Any>() } catch (e: Throwable) { null }
                    bodyType = TypeInfo(Any::class, kType)
                }
            }
        }
        val response = HttpStatement(requestBuilder, client).execute()
        val responseType = try { typeOf<ApiResponse<ShareParams>>() } catch (e: Throwable) { null }
        return response.call.bodyNullable(TypeInfo(ApiResponse::class, responseType)) as ApiResponse<ShareParams>
    }
}
