/*
 * Sends a request and decodes the response body into the reified type R.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.coroutineScope

suspend inline fun <reified R : Any> HttpClient.kRequest(
    method: HttpMethod,
    body: Any?,
    baseUrl: String?,
    path: String
): R = coroutineScope {
    prepareRequest {
        this.method = method
        url(UrlBuilder(baseUrl, path))
        // Only a non-null body gets a JSON content type and is set; otherwise the request carries
        // no body.
        if (body != null) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }.execute().body()
}
