package unnamed

import atom.core.model.account.RechargeListItem
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import unnamed.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.typeOf

@OptIn(InternalAPI::class)
suspend fun RechargeListRequest(
    client: HttpClient,
    method: HttpMethod,
    body: Any?,
    baseUrl: String?,
    path: String
): ApiResponse<List<RechargeListItem>> {
    // Requests go through HttpStatement, not client.request, so the whole call is built by hand in
    // this function.
    val httpRequestBuilder = ComposeHelper.createBuilder(method)

    httpRequestBuilder.url {
        if (baseUrl != null) {
            HeaderSetter.setHost(this, baseUrl)
        }

        // This baseUrl shadows the parameter; only the mapped value is joined with path.
        val baseUrl = ContentTypeMapper.map(this)
        ComposeHelper.setUrlPath(baseUrl, path, this)
    }

    // A null body sends no content type header.
    if (body != null) {
        HttpHeaderUtils.setContentType(httpRequestBuilder, ContentTypes.json)

        if (body is OutgoingContent) {
            httpRequestBuilder.body = body
            // The content is already encoded, so a null bodyType keeps Ktor from running a
            // serializer on it.
            httpRequestBuilder.bodyType = null
        } else {
            httpRequestBuilder.body = body
            //推断KType类型
            val genericType = try {
                // The recorded body type is Any, not the runtime class of body; if typeOf fails,
                // only the class is kept.
                val kType = typeOf<Any>()
                kType
            } catch (e: Throwable) {
                null
            }
            ComposeHelper.setBodyType(Any::class, genericType, httpRequestBuilder)
        }
    }

    val supportApiResponse = HttpStatement(
        builder = httpRequestBuilder,
        client = client,
    ).execute()

    return supportApiResponse.body<ApiResponse<List<RechargeListItem>>>()

}

@OptIn(InternalAPI::class)
private suspend inline fun <reified T> HttpResponse.body(): T {

    // typeOf<T> keeps the generic argument RechargeListItem, which T::class erases.
    val typeInfo = TypeInfo(
        T::class,
        try {
            typeOf<T>()
        } catch (e: Throwable) {
            null
        }
    )
    return call.bodyNullable(typeInfo) as T
}
