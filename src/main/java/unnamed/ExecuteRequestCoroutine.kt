/*
 * Builds and sends a Ktor request with the given method, URL and optional JSON body, then reads
 * the response as an ApiResponse of a string map. RequestBuilderAction sets the URL, the body's
 * kind decides which type info goes with it, and the response is read through the call's
 * bodyNullable.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.InternalAPI

@OptIn(InternalAPI::class)
suspend fun executeRequestCoroutine(
    client: HttpClient,
    method: HttpMethod,
    body: Any?,
    baseUrl: String?,
    path: String,
): ApiResponse<Map<String, String>> {
    val builder = HttpRequestBuilder().apply { this.method = method }

    builder.url(
        RequestBuilderAction(
            host = baseUrl,
            path = path,
        ),
    )

    if (body != null) {
        builder.contentType(ContentType.Application.Json)

        when (body) {
            is OutgoingContent -> {
                builder.body = body
                // Content that is already an OutgoingContent is sent as it is, so no type info is
                // attached.
                builder.bodyType = null
            }

            else -> {
                builder.body = body
                // Any other body is tagged with the type Any rather than its own class, and the
                // content type set above marks it as JSON.
                builder.bodyType = typeInfo<Any>()
            }
        }
    }

    val httpResponse =
        HttpStatement(
            builder = builder,
            client = client,
        ).execute()

    // A null response body makes this cast to a non-null type throw.
    @Suppress("UNCHECKED_CAST")
    return httpResponse
        .call
        .bodyNullable(
            typeInfo<ApiResponse<Map<String, String>>>(),
        ) as ApiResponse<Map<String, String>>
}
