package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.KType
import kotlin.reflect.typeOf

@OptIn(InternalAPI::class)
suspend fun ApiRequestCoroutineAlt(
    client: HttpClient,
    method: ms4,
    body: Any?,
    baseUrl: String?,
    path: String,
): ApiResponse<ApiNothing> {
    val rb = ComposeHelper.createBuilder(method)
    rb.url(UrlBlockAlt(baseUrl, path))
    // Without a body, neither the JSON content type nor a body is set.
    if (body != null) {
        HttpHeaderUtils.setContentType(rb, ContentTypes.JSON)
        // ContentPayload bodies go out with a null body type; other objects get a type.
        if (body is ContentPayload) {
            rb.body = body
            rb.bodyType = null
        } else {
            rb.body = body
            // If typeOf fails, a null body type is passed on.
            val bodyType: KType? = try {
                typeOf<Any>()
            } catch (e: Throwable) {
                null
            }
            ComposeHelper.setBodyType(Any::class, bodyType, rb)
        }
    }
    return HttpStatement(rb, client).execute().body()
}
