/*
 * Builds and runs one HTTP request with the given client and method, then reads the response body
 * as ApiResponse<PlatformRoleResp>. The URL starts from baseUrl when one is given, and path is
 * appended to its encoded path. Any non-null body is sent with a JSON content type.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

suspend fun fetchRequest(
    client: HttpClient,
    method: HttpMethod,
    body: Any?,
    baseUrl: String?,
    path: String,
): ApiResponse<PlatformRoleResp> {
    val requestBuilder = HttpRequestBuilder().apply {
        this.method = method
        url {
            if (baseUrl != null) {
                takeFrom(baseUrl)
            }
            // += appends to the path baseUrl already set and adds no separator, so a base path
            // "/api" with path "/x" gives "/api/x".
            encodedPath += path
        }
        if (body != null) {
            contentType(ContentType.Application.Json)
            when (body) {
                is OutgoingContent -> {
                    setBody(body)
                    // Ready-made content is sent with no body type recorded, while any other body
                    // keeps the type setBody records.
                    bodyType = null
                }

                else -> setBody(body)
            }
        }
    }
    val statement = HttpStatement(requestBuilder, client)
    val result = statement.execute().call.body<ApiResponse<PlatformRoleResp>>()
    return result
}
