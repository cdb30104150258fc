/*
 * Sends an HTTP request with an optional base URL, an appended path and an optional JSON body. It
 * decodes the response as ApiResponse of ApiNothing.
 */
package unnamed

import io.ktor.http.HttpMethod

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import kotlin.reflect.typeOf

suspend inline fun HttpClient.kRequest(
    method: HttpMethod,
    baseUrl: String?,
    body: Any?,
    path: String
): ApiResponse<ApiNothing> {
    return request {
        this.method = method

        url {
            // When baseUrl is null, the request keeps whatever URL the client already applies.
            if (baseUrl != null) takeFrom(baseUrl)

            // The path is appended with no separator added. For example, "/api" plus "/users"
            // gives "/api/users".
            encodedPath = encodedPath + path
        }

        if (body != null) {
            contentType(ContentType.Application.Json)

            // OutgoingContent is sent as is, with no type info. Any other body is declared as Any
            // for the content converter.
            if (body is OutgoingContent) {
                this.body = body
                bodyType = null
            } else {
                this.body = body
                bodyType = TypeInfo(Any::class, typeOf<Any>())
            }
        }
    }.body<ApiResponse<ApiNothing>>()
}
