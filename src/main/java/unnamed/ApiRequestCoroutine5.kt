/*
 * Builds one Ktor request from a method, an optional base URL, a path and an optional body. It
 * executes the request on the given client and decodes the reply as ApiResponse<ApiNothing>.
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
import io.ktor.http.path
import io.ktor.http.takeFrom

internal suspend fun request(
  client: HttpClient,
  method: HttpMethod,
  body: Any?,
  baseUrl: String?,
  path: String,
): ApiResponse<ApiNothing> {
    val builder = HttpRequestBuilder().apply {
        this.method = method
        url {
            if (baseUrl != null) {
                takeFrom(baseUrl)
            }
            // Keeps any path already taken from baseUrl and adds path after it rather than
            // replacing it.
            this.path(encodedPath, path)
        }
    }
    // Only a non-null body is sent, marked as JSON; a null body sends neither a body nor a content
    // type.
    if (body != null) {
        builder.contentType(ContentType.Application.Json)
        builder.setBody(body)
    }
    val statement = HttpStatement(builder, client)
    val response = statement.execute()
    return response.call.body<ApiResponse<ApiNothing>>()
}
