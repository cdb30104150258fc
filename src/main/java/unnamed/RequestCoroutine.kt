package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.typeOf

class RequestCoroutine(
    private val client: HttpClient,
    private val method: RequestMethod,
    private val data: Any?,
    private val baseUrl: String?,
    private val path: String,
) : suspend (CoroutineScope) -> ApiResponse<PagedResp<GiftRecordItem>> {
    @OptIn(InternalAPI::class)
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<PagedResp<GiftRecordItem>> {
        val builder = RequestHelpers.newRequestBuilder(method)
        builder.url {
            // With a null `baseUrl`, no base is applied by this call, and only the path is
            // appended.
            baseUrl?.let { baseUrl1 -> UrlBase.applyBase(this, baseUrl1) }
            RequestHelpers.appendPath(UrlPath.segmentsOf(this), path, this)
        }
        // A null `data` sends no body and no JSON content type.
        data?.let {
            RequestHeaders.setContentType(builder, MediaTypes.json)
            // A RawBody is sent as is. Leaving `bodyType` null means no serializer is chosen for
            // it.
            if (it is RawBody) {
                builder.body = it
                builder.bodyType = null
            } else {
                builder.body = it
                // If the type lookup throws, a null type is passed on, and the body type is
                // applied from the class alone.
                val kotlinType = try {
                    typeOf<Any>()
                } catch (e: Throwable) {
                    null
                }
                RequestHelpers.applyBodyType(Any::class, kotlinType, builder)
            }
        }
        val response = HttpStatement(builder, client).execute()
        // The response is read as nullable, so a null body fails at this non-null cast.
        return response.call.bodyNullable(typeInfo<ApiResponse<PagedResp<GiftRecordItem>>>()) as ApiResponse<PagedResp<GiftRecordItem>>
    }
}
