/*
 * Sends one HTTP request with the given method and path through a Ktor client, attaching a JSON
 * body when one is supplied, and decodes the response as an ApiResponse of AppUpdateResp.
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

class ApiRequestContinuation(
    private val client: HttpClient,
    private val method: HttpMethod,
    private val body: Any?,
    private val baseUrl: String?,
    private val path: String,
) {
    suspend operator fun invoke(): ApiResponse<AppUpdateResp> {
        return client.request {
            this.method = this@ApiRequestContinuation.method
            url {
                // A null baseUrl keeps the client's default URL. Otherwise takeFrom replaces the
                // whole URL before the path is added.
                baseUrl?.let { takeFrom(it) }
                // The path is appended as raw text, so it needs its own leading slash. For
                // example, base path /v1 plus /update gives /v1/update, but plus update gives
                // /v1update.
                encodedPath += path
            }
            // Content type and body are set only for a non-null body, so bodiless calls send
            // neither.
            if (this@ApiRequestContinuation.body != null) {
                contentType(ContentType.Application.Json)
                setBody(this@ApiRequestContinuation.body)
            }
        }.body()
    }
}
