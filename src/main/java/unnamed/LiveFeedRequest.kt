/*
 * Builds one Ktor request from the method, optional base URL, path and optional body given at
 * construction. It sends the request through the supplied client and decodes the reply as an
 * ApiResponse of live feed items.
 */
package unnamed

import io.ktor.http.HttpMethod

import io.ktor.http.ContentType

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

class LiveFeedRequest(
    private val client: HttpClient,
    private val method: HttpMethod,
    private val body: Any?,
    private val baseUrl: String?,
    private val path: String,
) {
    suspend fun execute(): ApiResponse<List<LiveFeedItem>> {
        val request = HttpRequestBuilder().apply {
            this.method = this@LiveFeedRequest.method
            url {
                // Resolve against the base URL when one is given, then append the request path.
                baseUrl?.let { takeFrom(it) }
                encodedPath += path
            }

            // A null body sends no content and no JSON content type.
            this@LiveFeedRequest.body?.let {
                     contentType(ContentType.Application.Json)
                     setBody(it)
                 }
        }

        val response = HttpStatement(request, client).execute()
        return response.body<ApiResponse<List<LiveFeedItem>>>()
    }
}
