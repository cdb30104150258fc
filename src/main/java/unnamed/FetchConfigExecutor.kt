/*
 * Sends one Ktor request with the given method to baseUrl plus path, attaching a JSON body when
 * one is given, and decodes the reply as ApiResponse<ConfigResponse>.
 */
package unnamed

import io.ktor.utils.io.InternalAPI

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo

@OptIn(InternalAPI::class)
class FetchConfigExecutor(
    private val client: HttpClient,
    private val method: HttpMethod,
    private val body: Any?,
    private val baseUrl: String?,
    private val path: String,
) {
    internal suspend fun execute() = client.request {
        // PathBuilderBlock takes over baseUrl when it is not null, then appends path to the URL.
        url(PathBuilderBlock(baseUrl, path))
        method = this@FetchConfigExecutor.method
        // With a null body no content type is set.
        this@FetchConfigExecutor.body?.let { body ->
            contentType(ContentType.Application.Json)
            // OutgoingContent is sent as is with a null body type; any other object is tagged with
            // typeInfo<Any>() for the client to serialize.
            when (body) {
                is OutgoingContent -> {
                    this.body = body
                    bodyType = null
                }
                else -> {
                    this.body = body
                    bodyType = typeInfo<Any>()
                }
            }
        }
    }.call.body<ApiResponse<ConfigResponse>>()
}
