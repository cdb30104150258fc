package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import unnamed.HttpMethod
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.coroutineScope
import kotlin.reflect.typeOf

/**
 * The response is always decoded as ApiResponse<BeautyConfigDtoWrapper>, whatever path is
 * requested.
 */
@OptIn(InternalAPI::class)
suspend fun HttpClient.kRequest(
    method: HttpMethod,
    body: Any? = null,
    baseUrl: String?,
    path: String,
): ApiResponse<BeautyConfigDtoWrapper> = coroutineScope {
    val mutableValue = ComposeHelper.newBuilder(method)
    mutableValue.url {
        if (baseUrl != null) HeaderSetter.setHost(this, baseUrl)
        ComposeHelper.setUrlPath(ContentTypeMapper.toContentType(this), path, this)
    }
    // A null body sends neither a body nor a JSON content type.
    if (body != null) {
        mutableValue.setContentType(ContentTypes.JSON)
        val bodyObj = body
        if (bodyObj is ContentPayload) {
            // Ready-made content is sent as is, without a body type
            mutableValue.body = bodyObj
            mutableValue.bodyType = null
        } else {

            mutableValue.body = body
            // If typeOf fails, body type info is set with a null KType.
            val kType = try {
                typeOf<Any>()
            } catch (e: Throwable) {
                null
            }
            ComposeHelper.setBodyTypeInfo(Any::class, kType, mutableValue)
        }
    }
    RequestFinalizer.prepare(mutableValue)
    // The statement runs on this same client and its configured pipeline.
    val pipeline = HttpStatement(mutableValue, this@kRequest)
    val finalResponse = pipeline.execute()
    finalResponse.call.body<ApiResponse<BeautyConfigDtoWrapper>>()
}
