/*
 * Sends one HTTP request and decodes the response body as ApiResponse of B, with the URL set by
 * RequestUrlConfigurer and an optional JSON body.
 */
package unnamed

import io.ktor.utils.io.InternalAPI

import io.ktor.http.contentType

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareRequest
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo

/**
 *  发送请求并将响应解析为 [ApiResponse]
 */
@OptIn(InternalAPI::class)
private suspend inline fun <reified A : Any, reified B : Any?> HttpClient.kRequest(
  method: HttpMethod,
  body: A?,
  baseUrl: String?,
  path: String?,
): ApiResponse<B> =
  prepareRequest {
    this.method = method
    // A null baseUrl keeps the client's default URL, and a null path appends nothing.
    url(RequestUrlConfigurer(baseUrl, path))
    // A null body skips both the content type and the body, so the request goes out empty.
    if (body != null) {
      contentType(ContentType.Application.Json)
      when (body) {
        is OutgoingContent -> {
          this.body = body
          // OutgoingContent is already encoded, so it is sent with no bodyType; any other body
          // gets typeInfo of A so the client knows which type to serialize.
          bodyType = null
        }

        else -> {
          this.body = body
          bodyType = typeInfo<A>()
        }
      }
    }
  }.execute().body<ApiResponse<B>>()
