/*
 * Sends one HTTP request through the Ktor client and deserializes the response body into the
 * reified type T, inside a coroutine scope.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import kotlinx.coroutines.coroutineScope

/**
 * 发送请求并将响应体解析为 [T]
 *
 * @param method 请求方法
 * @param body 请求体，为空时不设置
 * @param baseUrl 基础地址，为空时不设置
 * @param path 追加到路径后的部分
 */
suspend inline fun <reified T> HttpClient.kRequest(
    method: HttpMethod,
    body: Any?,
    baseUrl: String?,
    path: String,
): T = coroutineScope {
    request {
        this.method = method
        url {
            if (baseUrl != null) {
                takeFrom(baseUrl)
            }
            // Plain string append with no separator, so a base path of /api plus path v1 becomes
            // /apiv1; path must carry its own leading slash.
            encodedPath += path
        }
        // A null body sends neither a body nor a JSON content type.
        if (body != null) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }.body<T>()
}
