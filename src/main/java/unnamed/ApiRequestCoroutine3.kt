/*
 * Builds one Ktor request, sends it and decodes the reply as ApiResponse<RocketLevelVersionDto>.
 * PathUrlBuilder fills the URL from the optional base URL and the path. A non-null body is marked
 * as JSON and attached together with its type info. The response body is then read through
 * bodyNullable, with a TypeInfo that carries the full generic type, and cast to the result type.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo

import kotlin.reflect.typeOf
import io.ktor.utils.io.InternalAPI

@OptIn(InternalAPI::class)
suspend fun ApiRequestCoroutine3(
    client: HttpClient, // 网络客户端
    method: HttpMethod, // 请求方式
    body: Any?, // 请求体
    baseUrl: String?, // 基础URL
    path: String // 路径
): ApiResponse<RocketLevelVersionDto> {
    val request =
        HttpRequestBuilder().apply {
            // 设置请求方式
            this.method = method
            // 设置URL
            url { PathUrlBuilder(baseUrl, path).invoke(this, this) }
            // 是否设置请求体
            body?.let { b ->
                // 设置Content-Type
                contentType(ContentType.Application.Json)
                // 设置请求体
                if (b is OutgoingContent) {
                    // OutgoingContent is already serialized content, so bodyType is cleared and no
                    // content converter has to look up a type for it.
                    this.body = b
                    bodyType = null
                } else {
                    this.body = b
                    // Any other body is declared only as Any. The KType lookup is wrapped in
                    // try/catch, so if it throws, the TypeInfo carries just the class with a null
                    // KType.
                    val bodyClass = Any::class
                    val bodyKType =
                        try {
                            typeOf<Any>()
                        } catch (e: Throwable) {
                            null
                        }
                    bodyType = TypeInfo(bodyClass, bodyKType)
                }
            }
        }

    // 获取响应
    return HttpStatement(request, client).execute().call.bodyNullable(
        TypeInfo(
            ApiResponse::class,
            try {
                // The full generic KType lets the converter decode the nested
                // RocketLevelVersionDto. If typeOf throws, only the raw ApiResponse class is
                // passed to bodyNullable.
                typeOf<ApiResponse<RocketLevelVersionDto>>()
            } catch (e: Throwable) {
                null
            },
        )
    ) as ApiResponse<RocketLevelVersionDto>
}
