/*
 * Sends one HTTP request through the receiving HttpClient and decodes the reply as
 * ApiResponse<BeautyConfigDtoWrapper>. The method, URL and optional JSON body are set on a fresh
 * HttpRequestBuilder, which is then run through an HttpStatement, and the response body is read
 * from the resulting call.
 */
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
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.coroutineScope
import kotlin.reflect.typeOf

@OptIn(InternalAPI::class)
suspend fun HttpClient.kRequest(
    method: HttpMethod,
    body: Any? = null,
    baseUrl: String?,
    path: String,
): ApiResponse<BeautyConfigDtoWrapper> = coroutineScope {
    val mutableValue = HttpRequestBuilder().apply { this.method = method }
    mutableValue.url {
        if (baseUrl != null) takeFrom(baseUrl)
        // The path is appended to whatever path baseUrl supplied rather than replacing it; for
        // example, a baseUrl ending in /api with path /beauty gives /api/beauty.
        encodedPath = encodedPath + path
    }
    if (body != null) {
        mutableValue.contentType(ContentType.Application.Json)
        val bodyObj = body
        if (bodyObj is OutgoingContent) {
            // Ready-made content is sent as is, without a body type
            mutableValue.body = bodyObj
            mutableValue.bodyType = null
        } else {

            mutableValue.body = body
            // Any other body gets a TypeInfo for Any; if building the KType throws, the TypeInfo
            // carries a null KType.
            val kType = try {
                typeOf<Any>()
            } catch (e: Throwable) {
                null
            }
            mutableValue.bodyType = TypeInfo(Any::class, kType)
        }
    }
    val pipeline = HttpStatement(mutableValue, this@kRequest)
    val finalResponse = pipeline.execute()
    // The reply is always read as the same ApiResponse type, whatever method or path was used.
    finalResponse.call.body<ApiResponse<BeautyConfigDtoWrapper>>()
}
