/*
 * Sends one HTTP request described by its constructor values and decodes the reply as an
 * ApiResponse of string pairs. The URL starts from the optional base URL and has the path appended
 * to it. A non-null body is marked as JSON: prepared OutgoingContent goes out as it is, and any
 * other object is handed on with a body type of Any.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.typeOf

class RequestExecutor(
    private val client: HttpClient,
    private val method: HttpMethod,
    private val body: Any?,
    private val baseUrl: String?,
    private val path: String
) {

    @OptIn(InternalAPI::class)
    suspend fun execute(): ApiResponse<Map<String, String>> {

        val builder =
            HttpRequestBuilder().apply { this.method = method }.apply {

                url {
                    baseUrl?.let {
                        takeFrom(it)
                    }
                    // The qualifier picks the executor's path rather than a builder member; with
                    // base path "/v1" and path "/users" the result is "/v1/users".
                    encodedPath = encodedPath + this@RequestExecutor.path
                }

                // When body is null, neither a body nor a content type is set.
                this@RequestExecutor.body?.let {

                    contentType(ContentType.Application.Json)

                    // Prepared content is sent as is, without a body type
                    if (it is OutgoingContent) {
                        body = it
                        bodyType = null
                    } else {

                        body = it
                        bodyType = TypeInfo(Any::class, runCatching { typeOf<Any>() }.getOrNull())
                    }
                }
            }

        // Decoding asks for ApiResponse<Map<String, String>>, falling back to the raw class if
        // typeOf fails.
        return HttpStatement(
            builder,
            client
        ).execute().call.bodyNullable(
            TypeInfo(
                ApiResponse::class,
                runCatching { typeOf<ApiResponse<Map<String, String>>>() }.getOrNull()
            )
        ) as ApiResponse<Map<String, String>>
    }
}
