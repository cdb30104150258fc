/*
 * Sends one request with this client and reads the reply as an ApiResponse of RocketLevelGroupDto.
 * The URL, JSON body and body type are set on a fresh builder before the call.
 */
package unnamed

import io.ktor.http.HttpMethod

import io.ktor.http.ContentType
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.typeInfo
import kotlin.reflect.typeOf
import io.ktor.utils.io.InternalAPI

@OptIn(InternalAPI::class)
suspend fun HttpClient.RocketLevelRequestBlock(
    method: HttpMethod,
    body: Any?,
    baseUrl: String?,
    path: String
): ApiResponse<RocketLevelGroupDto> {
    val builder = HttpRequestBuilder().apply { this.method = method }

    builder.url {
        if (baseUrl != null) {
            // When a base URL is given, it replaces the builder's URL before the path is added.
            takeFrom(baseUrl)
        }
        // The path is joined by plain concatenation, so "/api" plus "/levels" gives "/api/levels".
        // A path without its leading slash merges into the last segment.
        encodedPath = encodedPath + path
    }

    if (body != null) {
        builder.contentType(ContentType.Application.Json)
        if (body is OutgoingContent) {
            builder.body = body
            builder.bodyType = null
        } else {
            builder.body = body
            // The body's type info names Any rather than its runtime class; if typeOf fails, the
            // KType is left null.
            val bodyKType = try {
                typeOf<Any>()
            } catch (e: Throwable) {
                null
            }
            builder.bodyType = TypeInfo(Any::class, bodyKType)
        }
    }


    val statement = HttpStatement(builder, this)
    val response = statement.execute()

    // A null body fails the non-null cast here.
    return response.call.bodyNullable(typeInfo<ApiResponse<RocketLevelGroupDto>>()) as ApiResponse<RocketLevelGroupDto>
}
