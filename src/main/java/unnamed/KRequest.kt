package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import kotlin.reflect.typeOf

/**
 * Sends the request to path, prefixed by baseUrl when non-null, and decodes the reply as
 * ApiResponse<ApiNothing>.
 */
suspend inline fun HttpClient.kRequest(
    method: ms4,
    baseUrl: String?,
    body: Any?,
    path: String
): ApiResponse<ApiNothing> {
    return request {
        this.method = method

        url {
            if (baseUrl != null) UrlBuilderHelper.applyBaseUrl(this, baseUrl)

            ComposeHelper.appendPath(
                ContentTypeMapper.pathSegments(this),
                path,
                this
            )
        }

        // A null body leaves the request with neither a body nor a JSON content type.
        if (body != null) {
            HttpHeaderUtils.setContentType(
                builder = this,
                contentType = ContentTypes.json
            )

            // A ContentPayload is sent with no body type; any other value is typed as Any.
            if (body is ContentPayload) {
                this.body = body
                bodyType = null
            } else {
                this.body = body
                ComposeHelper.applyBodyType(
                    instanceClass = Any::class,
                    reifiedType = typeOf<Any>(),
                    builder = this
                )
            }
        }
    }.body<ApiResponse<ApiNothing>>()
}
