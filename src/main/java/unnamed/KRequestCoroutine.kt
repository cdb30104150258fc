/*
 * Builds and sends one Ktor request with the given method, an optional base URL plus path, and an
 * optional JSON body. It then decodes the reply as ApiResponse<List<ExchangeItem>>.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

internal class KRequestCoroutine(
    private val client: HttpClient,
    private val method: HttpMethod,
    private val body: Any?,
    private val baseUrl: String?,
    private val path: String,
) {
    suspend operator fun invoke(): ApiResponse<List<ExchangeItem>> {
        val payload = body
        return client.request(HttpRequestBuilder().apply { this.method = this@KRequestCoroutine.method }.apply {
            url {
                // When baseUrl is null, only path is applied to the builder's URL.
                if (baseUrl != null) takeFrom(baseUrl)
                // path is added to the existing encodedPath without a separator. For example, base
                // path /api plus path /items gives /api/items, so path must bring its own leading
                // slash.
                encodedPath = encodedPath + path
            }
            // A null body leaves the request with no body and no JSON Content-Type.
            if (payload == null) return@apply
            contentType(ContentType.Application.Json)
            setBody(payload)
        }).body<ApiResponse<List<ExchangeItem>>>()
    }
}
