package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import unnamed.HttpMethod
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.typeOf

/**
 * Sends one request and decodes the reply as ApiResponse<Map<String, String>>.
 */
class RequestExecutor(
    private val client: HttpClient,
    private val method: HttpMethod,
    private val body: Any?,
    private val baseUrl: String?,
    private val path: String
) {

    @OptIn(InternalAPI::class)
    suspend fun execute(): ApiResponse<Map<String, String>> {

        val builder =
            ComposeHelper.createBuilder(method).apply {

                url {
                    // Host is set only when a base URL is given.
                    baseUrl?.let {
                        HeaderSetter.setHost(this, it)
                    }
                    ComposeHelper.setPath(
                        ContentTypeMapper.urlOf(this),
                        this@RequestExecutor.path,
                        this
                    )
                }

                // With no body, neither the JSON content type nor a body type is set.
                this@RequestExecutor.body?.let {

                    HttpHeaderUtils.setContentType(
                        this,
                        ContentTypes.JSON
                    )

                    // Prepared content is sent as is, without a body type
                    if (it is ContentPayload) {
                        body = it
                        bodyType = null
                    } else {

                        body = it
                        // If typeOf fails, the body type carries only the class Any.
                        ComposeHelper.setBodyType(
                            Any::class,
                            runCatching { typeOf<Any>() }.getOrNull(),
                            this
                        )
                    }
                }
            }

        // Only ApiResponse itself is checked by the cast; a null decoded body makes it throw.
        return HttpStatement(
            builder,
            client
        ).execute().call.bodyNullable(
            TypeInfo(
                ApiResponse::class,
                runCatching { typeOf<ApiResponse<Map<String, String>>>() }.getOrNull()
            )
        ) as ApiResponse<Map<String, String>>
    }
}
