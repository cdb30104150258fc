/*
 * Builds an HTTP request from the stored method, optional base URL, path and optional body, then
 * runs it on the given Ktor client. The response body is decoded into an ApiResponse of
 * ApiListWrapper of MonsterRecordItemDto. The scope argument is never read.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.http.contentType

import io.ktor.http.HttpMethod

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import kotlinx.coroutines.CoroutineScope

/** Sends a request and decodes the response as a list of monster records. */
class ApiRequestCoroutine(
    private val client: HttpClient,
    private val method: HttpMethod,
    private val body: Any?,
    private val baseUrl: String?,
    private val path: String,
) : suspend (CoroutineScope) -> ApiResponse<ApiListWrapper<MonsterRecordItemDto>> {

    override suspend fun invoke(scope: CoroutineScope): ApiResponse<ApiListWrapper<MonsterRecordItemDto>> {
        val builder: HttpRequestBuilder = HttpRequestBuilder().apply { this.method = this@ApiRequestCoroutine.method }
        // UrlBuilderBlock applies the base URL first, when there is one, and then appends the
        // path.
        builder.url(UrlBuilderBlock(baseUrl, path))
        // A null body sends no payload and no JSON content type.
        if (body != null) {
            builder.contentType(ContentType.Application.Json)
            builder.setBody(body)
        }
        val response: HttpResponse = HttpStatement(builder, client).execute()
        // The decoding target comes from the declared return type.
        return response.body()
    }
}
