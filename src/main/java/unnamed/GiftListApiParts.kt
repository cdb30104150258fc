package unnamed

import atom.sync.worker.ResourcePaths
import atom.sync.worker.httpClient
import dagger.hilt.android.EntryPointAccessors
import io.ktor.content.TextContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// Names that GiftListRepository reads of the IM service and that no file declares: its session (the
// account it is logged in as) and its gift api (the gift list path, ResourcePaths.GIFTS).

/** The gift list: the gifts of every category, in the backend's order (each by its id, [Gift]). */
class GiftListResponse(val gifts: List<Gift>)

/** The IM service's session as GiftListRepository reads it: [config]'s account is the logged-in user. */
class ImSession(val config: ImSessionConfig)

class ImSessionConfig(val account: UserSessionManager)

val IMServiceImpl.session: ImSession get() = ImSession(ImSessionConfig(repository))

/** The gift api, over the app's configured client (reached from the IM service's context). */
val IMServiceImpl.giftApi: Any
    get() = GiftApiImpl(EntryPointAccessors.fromApplication(repository.context, SessionEntryPoint::class.java).apiClient())

class GiftApiImpl(private val apiClient: ApiClient3) {
    /** Asks for the gift categories for [userId] and answers with their gifts in one list. */
    suspend fun getGiftList(userId: String): ApiResponse<GiftListResponse> {
        val body = TextContent(buildJsonObject { put("user_id", userId) }.toString(), ContentType.Application.Json)
        val answer = apiClient.httpClient.GiftCategoryRequest(HttpMethod.Post, body, null, ResourcePaths.GIFTS)
        return ApiResponse(answer.code, answer.msg, answer.alert, answer.data?.let { categories -> GiftListResponse(categories.flatMap { it.gifts }.map { Gift(it.id) }) })
    }
}

/** [ApiResponse.isSuccess] as the callers that read it as a property call it. */
val ApiResponse<*>.isSuccess: Boolean get() = isSuccess()

/** The constructor as GiftListRepository names its third argument. */
operator fun ApiException.Companion.invoke(code: Int, message: String?, displayType: ToastType) = ApiException(code, message, displayType)
