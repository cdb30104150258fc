/*
 * Sends one HTTP request with the given method to baseUrl plus path and decodes the reply as an
 * ApiResponse holding a paged list of exchange records. A non-null body is sent as JSON, and a
 * null body sends nothing.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.contentType

import io.ktor.http.HttpMethod

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import kotlin.reflect.KType
import kotlin.reflect.typeOf

suspend fun SendRequest(
    client: HttpClient,
    method: HttpMethod,
    body: Any?,
    baseUrl: String?,
    path: String,
): ApiResponse<PagedResp<ExchangeRecordItem>> {
    val requestBuilder: HttpRequestBuilder = HttpRequestBuilder().apply { this.method = method }
    requestBuilder.url(RequestUrlBuilder(baseUrl, path))
    if (body != null) {
        requestBuilder.contentType(ContentType.Application.Json)
        if (body is OutgoingContent) {
            requestBuilder.body = body
            // OutgoingContent already carries its encoded form, so no body type is recorded for
            // it.
            requestBuilder.bodyType = null
        } else {
            requestBuilder.body = body
            // The body type is recorded only as Any, and becomes null if typeOf throws.
            val bodyType: KType? = try {
                typeOf<Any>()
            } catch (e: Throwable) {
                null
            }
            requestBuilder.bodyType = TypeInfo(Any::class, bodyType)
        }
    }
    val httpStatement = HttpStatement(requestBuilder, client)
    val response: HttpResponse = httpStatement.execute()
    val responseType: KType? = try {
        typeOf<ApiResponse<PagedResp<ExchangeRecordItem>>>()
    } catch (e: Throwable) {
        null
    }
    // A null decoded body makes the cast throw, so callers receive either a response object or an
    // exception.
    return response.call.bodyNullable(
        TypeInfo(ApiResponse::class, responseType)
    ) as ApiResponse<PagedResp<ExchangeRecordItem>>
}
