package unnamed

import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.coroutines.Continuation

// The names ShareController (the share sheet's view model) uses for its get_share call.

/** What ShareController is handed besides its client; it reads nothing of it. */
interface ShareComponent

/** The share card of get_share: the page [url] and its [title], [description] and thumbnail [imageUrl]. */
@Serializable
data class ShareConfig(
    val url: String = "",
    val title: String = "",
    val description: String = "",
    @SerialName("image_url") val imageUrl: String = "",
)

/** Body of get_share: what is shared ([targetId]) and from which scene. */
@Serializable
data class ShareRequestBody(@SerialName("target_id") val targetId: Long, val scene: Int)

/** How ApiRequestBlock sends its request. */
enum class RequestOption(val method: HttpMethod) { DEFAULT(HttpMethod.Post) }

/**
 * The request block ShareController runs on the IO dispatcher: [body] sent to [path] (on [baseUrl]
 * when given) and the answer read as the share card's envelope.
 */
class ApiRequestBlock(
    private val client: HttpClient,
    private val option: RequestOption,
    private val body: Any?,
    private val baseUrl: String?,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        client.kRequest<ApiResponse<ShareConfig>>(option.method, body, baseUrl, path)
}

/** What the image share page's applyCommand is handed: one of its [ShareEvent]s. */
typealias ShareMedia = ShareEvent
