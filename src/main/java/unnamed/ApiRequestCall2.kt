package unnamed

import io.ktor.http.ContentType
import io.ktor.http.contentType

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder

class ApiRequestCall2(
    private val client: HttpClient,
    private val method: HttpMethod,
    private val body: Any?,
    private val baseUrl: String,
    private val path: String,
) {
    suspend operator fun invoke(): ApiResponse<PagedResp<LiveFeedItem>> {
        val builder = HttpRequestBuilder().apply { this.method = this@ApiRequestCall2.method }
        builder.url(PathUrlBuilder(baseUrl, path))
        // With a null body, no Content-Type is set and nothing is sent.
        if (body != null) {
            builder.contentType(ContentType.Application.Json) // 固定 JSON
            builder.setBody(body)
        }
        // Finish runs only after URL, content type and body are set.
        // The body is always decoded as ApiResponse<PagedResp<LiveFeedItem>>, whatever status
        // comes back.
        val resp = HttpStatement(builder, client).execute()
        return resp.body<ApiResponse<PagedResp<LiveFeedItem>>>()
    }
}
