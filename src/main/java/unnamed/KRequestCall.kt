/*
 * Sends a single Ktor request and decodes the reply as ApiResponse<MonsterJoinDto>. baseUrl, when
 * it is not null, replaces the URL first, and path is then appended as already-encoded segments.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.appendEncodedPathSegments
import io.ktor.http.contentType
import io.ktor.http.takeFrom

suspend fun HttpClient.KRequestCall(
    method: HttpMethod,
    body: Any?,
    baseUrl: String?,
    path: String,
): ApiResponse<MonsterJoinDto> =
    request {
        this.method = method
        url {
            if (baseUrl != null) {
                takeFrom(baseUrl)
            }
            appendEncodedPathSegments(path)
        }
        // A null body sends no JSON content type and no payload.
        if (body != null) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }.body<ApiResponse<MonsterJoinDto>>()
