/*
 * Wraps the injected Ktor HttpClient as suspend calls to a remote user service: most methods build
 * one POST request, pick the endpoint by a UserApiUrlBlock number, send their argument as the JSON
 * body and decode the reply into an ApiResponse of the declared type. Calls share no state beyond
 * the client and the Json instance, so they can run in any order. Several methods implement
 * SettingsStore. The two methods at the end reuse getUserBasicInfo and postMap and recast those
 * replies into a UserInfo or the saved nickname.
 */
package unnamed

import io.ktor.http.contentType

import io.ktor.http.ContentType

import io.ktor.http.HttpMethod

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import javax.inject.Inject

/**
 * Every call sets the same method and the JSON content type, and differs only in URL block and
 * body. body() decodes into the declared return type, so a response of another shape fails at the
 * call site.
 */
class UserRemoteApi @Inject constructor(
    val json: Json,
    val httpClient: HttpClient,
) : SettingsStore {
    /**
     * Unlike the other image calls, this returns ApiResponse<CoreModel> rather than ApiNothing, so
     * the decoded data is handed back to the caller; the whole ImageBatch becomes the body.
     */
    suspend fun addImages(request: ImageBatch): ApiResponse<CoreModel> =
        httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(16))
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    
    /**
     * deleteImage and setDefaultImage take the same ImageIdRequest and differ only in block, 17
     * versus 22, so changing the number sends the same body to the other endpoint with no type
     * error.
     */
    suspend fun deleteImage(request: ImageIdRequest): ApiResponse<ApiNothing> =
        httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(17))
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()

    suspend fun setDefaultImage(request: ImageIdRequest): ApiResponse<ApiNothing> =
        httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(22))
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()

    /**
     * submitForm and sendAction both take ActionRequest, and submitPayload and sendPayload both
     * take ActionPayload; each pair is told apart only by its block number (8 and 10, 14 and 11).
     */
    suspend fun submitForm(request: ActionRequest): ApiResponse<ApiNothing> =
        httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(8))
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    
    suspend fun submitPayload(request: ActionPayload): ApiResponse<ApiNothing> =
        httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(14))
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    
    override suspend fun getGiftWall(request: UidRequest): ApiResponse<List<UserModel>> =
        httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(6))
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    
    /**
     * Here and in getRelations the reply items come wrapped in ZoomModel, so the JSON must match
     * that wrapper rather than a bare list as in getGiftWall or getLevelBonuses.
     */
    suspend fun getRecentGuests(request: JoinedRequest): ApiResponse<ZoomModel<ReminderModel>> =
        httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(13))
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    
    suspend fun getLevelBonuses(request: LevelBonusQuery): ApiResponse<List<LevelBonus>> =
        httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(12))
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    
    suspend fun getRelations(request: RelationQuery): ApiResponse<ZoomModel<FoodModel>> =
        httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(5))
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    
    override suspend fun getFanBaseInfo(request: UidRequest?): ApiResponse<RemoteFanBaseInfo> =
        httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(9))
            contentType(ContentType.Application.Json)
            // The body is only sent when a request is given
            if (request != null) {
                setBody(request)
            }
        }.body()
    
    /**
     * As in getFanBaseInfo, a null request skips setBody while the JSON content type is still
     * declared, so the POST goes out with no body; getUserBasicInfo and getRelationInfo follow the
     * same pattern.
     */
    override suspend fun getUserGallery(request: UidRequest?): ApiResponse<RemoteUserGalleryInfo> =
        httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(21))
            contentType(ContentType.Application.Json)
            if (request != null) {
                setBody(request)
            }
        }.body()
    
    /**
     * submitAction calls this with the ActionRequest id turned into a string, then keeps only uid
     * from the decoded data; if data is null, the UserInfo it returns is null too.
     */
    override suspend fun getUserBasicInfo(request: UidRequest?): ApiResponse<RemoteUserBasicInfo> =
        httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(18))
            contentType(ContentType.Application.Json)
            if (request != null) {
                setBody(request)
            }
        }.body()
    
    override suspend fun getUserLiveState(request: UidRequest): ApiResponse<RemoteUserLiveState> =
        httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(15))
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    
    override suspend fun getRelationInfo(request: UidRequest?): ApiResponse<RemoteRelationInfo> =
        httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(20))
            contentType(ContentType.Application.Json)
            if (request != null) {
                setBody(request)
            }
        }.body()
    
    /**
     * Takes no argument and never sets a body, so only its block number, 19, and its return type
     * set it apart from the other calls.
     */
    suspend fun getUserRoleAndUnion(): ApiResponse<GuildResponse> =
        httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(19))
            contentType(ContentType.Application.Json)
        }.body()
    
    override suspend fun sendAction(request: ActionRequest): ApiResponse<ApiNothing> =
        httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(10))
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    
    suspend fun sendPayload(request: ActionPayload): ApiResponse<ApiNothing> =
        httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(11))
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    
    /**
     * submitNickname builds its one-entry map here and returns the nickname only when isSuccess()
     * holds on this reply. For example, mapOf("nick_name" to "abc") is encoded to
     * {"nick_name":"abc"}, and that text is sent as is.
     */
    suspend fun postMap(request: Map<String, String>): ApiResponse<ApiNothing> =
        httpClient.request {
            method = HttpMethod.Post
            url(UserApiUrlBlock(7))
            contentType(ContentType.Application.Json)
            // The map is sent as an already encoded JSON string
            setBody(json.encodeToString(request))
        }.body()

    /** The basic info of the user [request] names (base_info), read as that user's [UserInfo]. */
    override suspend fun submitAction(request: ActionRequest): ApiResponse<UserInfo> =
        getUserBasicInfo(UidRequest(request.id.toString())).let { ApiResponse(it.code, it.msg, it.alert, it.data?.let { info -> UserInfo(info.uid) }) }

    /** Saves the nickname under "nick_name" (edit_info); a success answers the saved nickname. */
    suspend fun submitNickname(request: NicknameRequest): ApiResponse<String> =
        postMap(mapOf("nick_name" to request.nickname)).let { ApiResponse(it.code, it.msg, it.alert, request.nickname.takeIf { _ -> it.isSuccess() }) }
}
