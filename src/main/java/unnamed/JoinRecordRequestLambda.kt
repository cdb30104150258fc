/*
 * Builds one HTTP request through the injected client and decodes the reply as a paged list of
 * join records, wrapped as a suspend function value whose coroutine scope argument is ignored.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import kotlinx.coroutines.CoroutineScope

class JoinRecordRequestLambda(
    private val client: HttpClient,
    private val method: HttpMethod,
    private val body: Any?,
    private val baseUrl: String?,
    private val path: String,
) : suspend (CoroutineScope) -> ApiResponse<PagedResp<JoinRecordItem>> {

    override suspend fun invoke(scope: CoroutineScope): ApiResponse<PagedResp<JoinRecordItem>> {
        return client.request {
            this.method = this@JoinRecordRequestLambda.method
            url {
                baseUrl?.let { takeFrom(it) }
                // Appends to the path taken from baseUrl instead of replacing it, e.g. base path
                // /api plus path /joins gives /api/joins.
                encodedPath += path
            }
            val requestBody = this@JoinRecordRequestLambda.body
            // A null body sends no payload and sets no JSON content type.
            if (requestBody != null) {
                contentType(ContentType.Application.Json)
                setBody(requestBody)
            }
        }.body()
    }
}
