/*
 * Builds and sends an HTTP request with an optional base URL and optional JSON body, then
 * deserializes the response into an ApiResponse of the caller's chosen type.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

suspend inline fun <reified T : Any> HttpClient.kRequest(
    method: HttpMethod,
    body: Any? = null,
    baseUrl: String? = null,
    path: String
): ApiResponse<T> {
    val httpRequestBuilder = HttpRequestBuilder().apply {
        this.method = method
        url {
            if (baseUrl != null) {
                takeFrom(baseUrl)
            }
            // Appends to any path takeFrom already parsed, so a base whose path is /api plus a
            // path of /goods yields /api/goods.
            encodedPath += path
        }
        if (body != null) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }
    val httpResponse = HttpStatement(httpRequestBuilder, this).execute()
    // Because the function is inline with a reified T, body() can see the full ApiResponse<T> type
    // when deserializing.
    return httpResponse.body()
}
