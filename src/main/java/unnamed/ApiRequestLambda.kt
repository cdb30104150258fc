/*
 * Builds a Ktor request from a method, optional base URL, path and optional body, sends it with
 * the receiving client and deserializes the response body into the reified ApiResponse type T.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

internal suspend inline fun <reified T : ApiResponse<out Any>> HttpClient.kRequest(
    method: HttpMethod,
    body: Any? = null,
    baseUrl: String?,
    path: String,
): T {
    val request = HttpRequestBuilder()

    request.method = method
    request.url(UrlBuilderLambda(baseUrl, path))

    with(request) {
        // A null body sends neither a JSON content type nor a payload.
        if (body != null) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }
    return this.request(request).body()
}
