/*
 * Builds a single Ktor request from the stored method, optional base URL, path and optional body,
 * sends it through the given client and decodes the response body as ApiResponse<SplashPromotion>.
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

class ApiRequestCall(
        private val client: HttpClient,
        private val method: HttpMethod,
        private val body: Any?,
        private val baseUrl: String?,
        private val path: String,
    ) {
        suspend fun execute(): ApiResponse<SplashPromotion> {
            val requestBuilder = HttpRequestBuilder().apply {
                this.method = this@ApiRequestCall.method

                url {
                    baseUrl?.let { takeFrom(it) }
                    // The path is appended to any path already in the base URL and is used as
                    // already encoded.
                    encodedPath += path
                }

                // With a null body, neither a content type nor a body is sent.
                if (this@ApiRequestCall.body != null) {
                    contentType(ContentType.Application.Json)
                    setBody(this@ApiRequestCall.body)
                }
            }

            return HttpStatement(requestBuilder, client).execute().call.body()
        }
    }
