/*
 * Sends one HTTP request through this client and decodes the reply as ApiResponse<T>: the URL is
 * optionally rebased, the path set, any non-null body attached as JSON, then the statement
 * executes.
 */
package unnamed

import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.typeInfo

suspend inline fun <reified T : Any> HttpClient.kRequest(
    method: HttpMethod,
    body: Any? = null,
    baseUrl: String? = null,
    path: String? = null
): ApiResponse<T> {
    val requestBuilder = newRequestBuilder(method)

    requestBuilder.url {
        if (baseUrl != null) {
            // Runs only when a base is given; without one the builder's own URL is kept before the
            // path is set.
            takeFrom(baseUrl)
        }
        setPath(encodedPath, path)
    }
    if (body != null) {
        requestBuilder.setContentType(JSON)
        // RawBody values get no type info, while every other body is typed as Any.
        if (body is RawBody) {
            requestBuilder.body = body
            requestBuilder.bodyType = null
        } else {
            requestBuilder.body = body
            requestBuilder.bodyType = typeInfo<Any>()
        }
    }

    val response = HttpStatement(requestBuilder, this)
        .execute()
        .call

    return response.body()
}
