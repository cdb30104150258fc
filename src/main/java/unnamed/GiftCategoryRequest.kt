/*
 * Builds and sends a Ktor request that asks for gift categories. It decodes the reply as
 * ApiResponse<List<RemoteGiftCategory>>. A small URL block applies an optional base URL and then
 * appends the path. A non-null body is marked as JSON before the call is executed.
 */
package unnamed

import io.ktor.http.ContentType

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.typeInfo

private class GiftCategoryRequestLayout(
    private val baseUrl: String?,
    private val path: String,
) : (URLBuilder, URLBuilder) -> Unit {
    /**
     * Ktor passes the request's URL builder as p1; p2 is not used.
     */
    override fun invoke(p1: URLBuilder, p2: URLBuilder) {
        baseUrl?.let { it1 -> p1.takeFrom(it1) }
        p1.encodedPath += path
    }
}

/**
 * Executes the statement, then reads the body through bodyNullable with the full generic type
 * info. The result is cast to the declared return type.
 */
@OptIn(InternalAPI::class)
suspend fun HttpClient.GiftCategoryRequest(
    method: HttpMethod,
    body: Any?,
    baseUrl: String?,
    path: String,
): ApiResponse<List<RemoteGiftCategory>> =
    HttpRequestBuilder().apply { this.method = method }
        .apply {
            url(GiftCategoryRequestLayout(baseUrl, path))
            // A null body leaves the request with no body and no JSON content type.
            body?.let { _ ->
                contentType(ContentType.Application.Json)
                when (body) {
                    is OutgoingContent -> {
                        this.body = body
                        // Ready-made OutgoingContent is sent as it is, so no type info is given
                        // for serialization.
                        bodyType = null
                    }
                    else -> {
                        this.body = body
                        // Any other object gets type info for Any, so the client's installed
                        // serializer converts it.
                        bodyType = typeInfo<Any>()
                    }
                }
            }
        }
        .let { HttpStatement(it, this).execute() }
        .call
        .bodyNullable(
            typeInfo<ApiResponse<List<RemoteGiftCategory>>>()
        ) as ApiResponse<List<RemoteGiftCategory>>
