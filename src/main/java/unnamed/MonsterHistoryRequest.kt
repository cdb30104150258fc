/*
 * Sends one HTTP request with a Ktor client and decodes a paged monster history response. The URL
 * comes from UrlBuilderBlock, and a non-null body is marked as JSON. The call runs through
 * HttpStatement, and its body is read with TypeInfo for the full generic response type. If typeOf
 * throws, the error is swallowed, and TypeInfo carries only the class.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType

import io.ktor.http.HttpMethod

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

suspend fun HttpClient.monsterHistoryRequest(
    method: HttpMethod,
    body: Any?,
    baseUrl: String?,
    path: String,
): ApiResponse<PagedResp<MonsterHistoryItemDto>> {
    val builder: HttpRequestBuilder = HttpRequestBuilder().apply { this.method = method }
    builder.url(UrlBuilderBlock(baseUrl, path))
    // With a null body, neither the content type nor the body is set.
    if (body != null) {
        builder.contentType(ContentType.Application.Json)
        if (body is OutgoingContent) {
            // Already encoded content carries no type information.
            builder.body = body
            builder.bodyType = null
        } else {
            builder.body = body
            // A body that is not already encoded is always described as plain Any, whatever its
            // runtime class.
            val bodyClass: KClass<*> = Any::class
            var bodyType: KType? = null
            try { bodyType = typeOf<Any>() } catch (_: Throwable) {}
            builder.bodyType = TypeInfo(bodyClass, bodyType)
        }
    }
    val call: HttpClientCall = HttpStatement(builder, this).execute().call
    val responseClass: KClass<*> = ApiResponse::class
    var responseType: KType? = null
    try {
        responseType = typeOf<ApiResponse<PagedResp<MonsterHistoryItemDto>>>()
    } catch (_: Throwable) {
    }
    // The cast is checked only against the ApiResponse class, because generic arguments are erased
    // at runtime.
    return call.bodyNullable(TypeInfo(responseClass, responseType)) as ApiResponse<PagedResp<MonsterHistoryItemDto>>
}
