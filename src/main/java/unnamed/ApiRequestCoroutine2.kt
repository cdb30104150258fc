/*
 * Sends one HTTP request with the held client and decodes the reply body into
 * ApiResponse<GuildInfoDto>. The object is itself the suspend function of a CoroutineScope, and it
 * never uses that scope.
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

class ApiRequestCoroutine2(private val client: HttpClient, private val method: HttpMethod, private val body: Any?, private val baseUrl: String?, private val path: String) : suspend (CoroutineScope) -> ApiResponse<GuildInfoDto> {
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<GuildInfoDto> {
        // Local copies, since the request builder has its own method and body
        val requestMethod = method
        val requestBody = body
        val requestBaseUrl = baseUrl
        val requestPath = path
        return client.request {
            this.method = requestMethod
            url {
                if (requestBaseUrl != null) {
                    // A base URL, when given, sets the scheme, host and starting path before the
                    // path is added.
                    takeFrom(requestBaseUrl)
                }
                // The path is appended with no separator added, so a base path of /api and a path
                // of /guilds give /api/guilds.
                encodedPath += requestPath
            }
            if (requestBody != null) {
                contentType(ContentType.Application.Json)
                setBody(requestBody)
            }
        }.body()
    }
}
