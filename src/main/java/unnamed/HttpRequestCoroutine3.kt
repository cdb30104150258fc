/*
 * Generic Ktor request helper that runs on the IO dispatcher and decodes the body as
 * ApiResponse<T>.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun <reified T> HttpClient.kRequest(
    method: HttpMethod,
    path: String,
    body: Any? = null,
    baseUrl: String? = null
): ApiResponse<T> = withContext(Dispatchers.IO) {
    request {
        this.method = method
        url {
            // With a null baseUrl nothing is taken, and path is appended to the existing encoded
            // path rather than replacing it.
            baseUrl?.let { takeFrom(it) }
            encodedPath += path
        }
        // The JSON content type is set only when a body is given, so body-less calls send none.
        body?.let {
            contentType(ContentType.Application.Json)
            setBody(it)
        }
    }.body<ApiResponse<T>>()
}
