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

/**
 * Sends a request to [baseUrl] plus [path], with [body] sent as JSON when present,
 * and reads the response as an [ApiResponse] of [RemoteToysInfo] items.
 */
internal suspend fun HttpClient.kRequest(
    method: HttpMethod,
    body: Any? = null,
    baseUrl: String? = null,
    path: String
): ApiResponse<List<RemoteToysInfo>> {
    val response = request {
        this.method = method

        url {
            if (baseUrl != null) {
                // takeFrom replaces the whole URL with baseUrl, including any path set earlier.
                takeFrom(baseUrl)
            }
            // Appended as-is with no separator, so path must bring its own leading slash and
            // already be encoded.
            encodedPath += path
        }

        if (body != null) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }

    }
    return response.body()
}
