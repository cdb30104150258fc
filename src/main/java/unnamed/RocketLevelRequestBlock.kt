package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.typeInfo
import kotlin.reflect.typeOf

suspend fun HttpClient.RocketLevelRequestBlock(
    method: ms4,
    body: Any?,
    baseUrl: String?,
    path: String
): ApiResponse<RocketLevelGroupDto> {
    val builder = ComposeHelper.requestBuilder(method)

    builder.url {
        if (baseUrl != null) {
            HeaderSetter.applyBaseUrl(this, baseUrl)
        }
        ComposeHelper.appendPath(ContentTypeMapper.pathSegments(this), path, this)
    }

    // When body is null, neither a content type nor a body is set, so the request goes out empty.
    if (body != null) {
        HttpHeaderUtils.setContentType(builder, ContentTypes.defaultType)
        // A ContentPayload is sent as is with no type info. Any other body is tagged as Any, and
        // the type is null if typeOf throws.
        if (body is ContentPayload) {
            builder.body = body
            builder.bodyType = null
        } else {
            builder.body = body
            val bodyKType = try {
                typeOf<Any>()
            } catch (e: Throwable) {
                null
            }
            ComposeHelper.setBodyType(Any::class, bodyKType, builder)
        }
    }

    RequestFinalizer.finish(builder)

    val statement = HttpStatement(builder, this)
    val response = statement.execute()

    // If the response body decodes to null, this non-null cast throws.
    return response.call.bodyNullable(typeInfo<ApiResponse<RocketLevelGroupDto>>()) as ApiResponse<RocketLevelGroupDto>
}
