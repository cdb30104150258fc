/*
 * Sends one HTTP request with the given method and decodes the response body as an ApiResponse of
 * AllClaimRewards; a JSON content type is set only when a body is given.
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

private suspend fun HttpClient.kRequest(
    method: HttpMethod,
    body: Any?,
    baseUrl: String?,
    path: String,
): ApiResponse<AllClaimRewards> =
    request {
        this.method = method
        url {
            if (baseUrl != null) takeFrom(baseUrl)
            // Appends path to any path already in baseUrl without re-encoding it, so path must
            // already be URL-encoded.
            encodedPath += path
        }
        if (body != null) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }.body()
