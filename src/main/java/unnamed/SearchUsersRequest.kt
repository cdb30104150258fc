package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import unnamed.HttpMethod
import kotlin.reflect.typeOf

class SearchUsersRequest(
    private val client: HttpClient,
    private val method: HttpMethod,
    private val body: Any?,
    private val baseUrl: String?,
    private val path: String,
) {
    suspend fun run(): ApiResponse<List<SearchUserResp>> {
        val requestBuilder = ComposeHelper.createBuilder(method)
        requestBuilder.url {
            // The host is replaced only when a base URL is given, and otherwise stays as the
            // builder has it.
            baseUrl?.let { HeaderSetter.setHost(this, it) }
            ComposeHelper.appendPath(ContentTypeMapper.pathSegments(this), path, this)
        }
        // The JSON content type is set only when a body is present.
        if (body != null) {
            HttpHeaderUtils.setContentType(requestBuilder, ContentTypes.Json)
            when (body) {
                is ContentPayload -> {
                    requestBuilder.setBody(body)
                    // A ContentPayload body is sent with no body type recorded.
                    requestBuilder.bodyType = null
                }
                else -> { 
                    requestBuilder.setBody(body)
                    // Other bodies are tagged with type Any.
                    ComposeHelper.setBodyType(Any::class, typeOf<Any>(), requestBuilder)
                }
            }
        }
        // The response is decoded as ApiResponse of a SearchUserResp list.
        return HttpStatement(requestBuilder, client).execute().body<ApiResponse<List<SearchUserResp>>>()
    }
}
