/*
 * Sends one HTTP request through the Ktor client and decodes the JSON reply as
 * ApiResponse<RuleWrapper>. The URL comes from an optional base URL with the path added, and a
 * non-null body is sent as JSON.
 */
package unnamed

import atom.core.model.common.RuleWrapper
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

internal suspend inline fun HttpClient.kRequest(
    method:HttpMethod,
    body:Any?,baseUrl:String?,path:String): ApiResponse<RuleWrapper> = coroutineScope {
    val response=request {
        this.method=method
        url {
            // The path is appended to the base URL, if one is given
            if(baseUrl  !=null) {
                takeFrom(baseUrl)
            }
            // The += adds to any path already taken from baseUrl, so a base path /api and path
            // /rules give /api/rules.
            encodedPath += path
        }
        // Requests without a body, such as a typical GET, carry no JSON content type.
        if(body  !=null) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }
    response.body<ApiResponse<RuleWrapper>>()
}
