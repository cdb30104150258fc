/*
 * Builds and runs a request on this client and decodes the reply as a version response wrapper.
 * The URL starts from the optional base, then the path is appended; a non-null body gets the JSON
 * content type before it is attached.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.http.takeFrom

import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import io.ktor.client.request.HttpRequestBuilder

import atom.core.model.app.VersionResp
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement

private suspend fun HttpClient.httpRequestContinuation(
  method: HttpMethod,
  baseUrl: String?,
  path: String,
  body: Any?
): ApiResponse<VersionResp> {
  val builder = HttpRequestBuilder().apply { this.method = method }
  builder.url {
    if (baseUrl != null) {
      takeFrom(baseUrl)
    }

    // += appends to the base's path rather than replacing it, so base path /api plus path /v1
    // gives /api/v1.
    encodedPath += path
  }
  if (body != null) {
    builder.contentType(ContentType.Application.Json)
    if (body is OutgoingContent) {
      builder.setBody(body)
    } else {
      builder.setBody(body)
    }
  }

  val statement = HttpStatement(builder, this)
  // body() throws if the reply cannot be converted to the wrapper type.
  return statement.execute().body()
}
