package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.KType
import kotlin.reflect.typeOf

@OptIn(InternalAPI::class)
suspend fun ApiRequestCoroutine6(
    client: HttpClient,
    method: ms4,
    body: Any?,
    baseUrl: String?,
    path: String,
): ApiResponse<ApiNothing> {
    val builder = ComposeHelper.createBuilder(method)
    builder.url(UrlBlock(baseUrl, path))
    // A null body sends no content type and no payload.
    if (body != null) {
        HttpHeaderUtils.setContentType(builder, ContentTypes.JSON)
        // ContentPayload bodies go out with a null body type; other objects get a type.
        if (body is ContentPayload) {
            builder.body = body
            builder.bodyType = null
        } else {
            builder.body = body
            // If typeOf fails, a null body type is passed on.
            val bodyType: KType? = try {
                typeOf<Any>()
            } catch (e: Throwable) {
                null
            }
            ComposeHelper.setBodyType(Any::class, bodyType, builder)
        }
    }
    return HttpStatement(builder, client).execute().body()
}
