/*
 * Builds one HTTP request from the method, optional body, base URL and path fixed at construction,
 * then runs it and decodes the reply as an ApiResponse holding a RemoteGift list. The request is
 * prepared, then passed to RequestDecorator, and only then executed.
 */
package unnamed

import io.ktor.http.ContentType

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.http.takeFrom

class FetchRemoteGiftsRequest(
    private val client: HttpClient,
    private val method: HttpMethod,
    private val body: Any?,
    private val baseUrl: String?,
    private val path: String
) {
    suspend operator fun invoke(): ApiResponse<List<RemoteGift>> {
        val statement = client.prepareRequest {
            this.method = this@FetchRemoteGiftsRequest.method
            url {
                // With a null baseUrl, takeFrom is skipped and only the path is appended.
                baseUrl?.let { takeFrom(it) }
                appendPathSegments(this@FetchRemoteGiftsRequest.path)
            }
            // Content type and body are set only when a body exists.
            if (this@FetchRemoteGiftsRequest.body != null) {
                contentType(ContentType.Application.Json)
                setBody(this@FetchRemoteGiftsRequest.body)
            }
            RequestDecorator.decorate(this)
        }
        return statement.execute().body()
    }
}
