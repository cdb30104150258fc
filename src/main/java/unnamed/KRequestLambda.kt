/*
 * Builds and sends one HTTP request, then decodes the reply as an ApiResponse of the caller's
 * reified type; the JSON content type is set only when a body is given.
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
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

import kotlinx.coroutines.coroutineScope

suspend inline fun <reified T> HttpClient.kRequest(
    method: HttpMethod,
    body: Any?,
    baseUrl: String?,
    path: String
): ApiResponse<T> = coroutineScope {
    val request = HttpRequestBuilder().apply {
        this.method = method
        url {
            baseUrl?.let { takeFrom(it) }
            // Plain string append: a base path /api plus path v1 gives /apiv1, so one side must
            // supply the slash.
            encodedPath += path
        }
        if (body != null) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }

    this@kRequest.request(request).body()
}
