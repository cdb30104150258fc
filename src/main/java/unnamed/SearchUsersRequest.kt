/*
 * Builds and sends one Ktor request for a user search and decodes the reply as an ApiResponse
 * wrapping a SearchUserResp list. The method, optional base URL and path come from the
 * constructor. A non-null body is sent with a JSON content type. The request runs through an
 * HttpStatement on the given client, and the body is read from its response.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.http.ContentType
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlin.reflect.typeOf

class SearchUsersRequest(
    private val client: HttpClient,
    private val method: HttpMethod,
    private val body: Any?,
    private val baseUrl: String?,
    private val path: String,
) {
    suspend fun run(): ApiResponse<List<SearchUserResp>> {
        val requestBuilder = HttpRequestBuilder().apply { this.method = this@SearchUsersRequest.method }
        requestBuilder.url {
            baseUrl?.let { takeFrom(it) }
            // The path is appended to any path already there, so a base URL ending in /api with
            // path /search gives /api/search. The path is used as already encoded.
            encodedPath = encodedPath + path
        }
        // With no body, neither a content type nor a body is set.
        if (body != null) {
            requestBuilder.contentType(ContentType.Application.Json)
            when (body) {
                is OutgoingContent -> {
                    requestBuilder.setBody(body)
                    // Outgoing content is already in its wire form, so no type info is attached.
                    requestBuilder.bodyType = null
                }
                else -> { 
                    requestBuilder.setBody(body)
                    // The body's type is recorded as Any rather than its runtime class.
                    requestBuilder.bodyType = TypeInfo(Any::class, typeOf<Any>())
                }
            }
        }
        return HttpStatement(requestBuilder, client).execute().body<ApiResponse<List<SearchUserResp>>>()
    }
}
