package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import javax.inject.Inject

/**
 * Every call sets the same method and runs ls4.e the same way, and differs only in URL block and
 * body. body() decodes into the declared return type, so a response of another shape fails at the
 * call site.
 */
class UserRemoteApi @Inject constructor(
    val json: Json,
    val httpClient: HttpClient,
) : SettingsStore {
    suspend fun addImages(request: ImageBatch): ApiResponse<CoreModel> =
        httpClient.request {
            method = ms4.c
            url(UserApiUrlBlock(16))
            ls4.e(this, w52.c)
            setBody(request)
        }.body()
    
    /**
     * Takes the same type as sendAction but targets UserApiUrlBlock(8), not (10), so the two calls
     * are not interchangeable.
     */
    suspend fun submitForm(request: ActionRequest): ApiResponse<ApiNothing> =
        httpClient.request {
            method = ms4.c
            url(UserApiUrlBlock(8))
            ls4.e(this, w52.c)
            setBody(request)
        }.body()
    
    /**
     * Same type as sendPayload but targets UserApiUrlBlock(14), not (11).
     */
    suspend fun submitPayload(request: ActionPayload): ApiResponse<ApiNothing> =
        httpClient.request {
            method = ms4.c
            url(UserApiUrlBlock(14))
            ls4.e(this, w52.c)
            setBody(request)
        }.body()
    
    suspend fun getGiftWall(request: UidRequest): ApiResponse<List<UserModel>> =
        httpClient.request {
            method = ms4.c
            url(UserApiUrlBlock(6))
            ls4.e(this, w52.c)
            setBody(request)
        }.body()
    
    suspend fun getRecentGuests(request: JoinedRequest): ApiResponse<ZoomModel<ReminderModel>> =
        httpClient.request {
            method = ms4.c
            url(UserApiUrlBlock(13))
            ls4.e(this, w52.c)
            setBody(request)
        }.body()
    
    suspend fun getLevelBonuses(request: LevelBonusQuery): ApiResponse<List<LevelBonus>> =
        httpClient.request {
            method = ms4.c
            url(UserApiUrlBlock(12))
            ls4.e(this, w52.c)
            setBody(request)
        }.body()
    
    suspend fun getRelations(request: RelationQuery): ApiResponse<ZoomModel<FoodModel>> =
        httpClient.request {
            method = ms4.c
            url(UserApiUrlBlock(5))
            ls4.e(this, w52.c)
            setBody(request)
        }.body()
    
    suspend fun getFanBaseInfo(request: UidRequest?): ApiResponse<RemoteFanBaseInfo> =
        httpClient.request {
            method = ms4.c
            url(UserApiUrlBlock(9))
            ls4.e(this, w52.c)
            // The body is only sent when a request is given
            if (request != null) {
                setBody(request)
            }
        }.body()
    
    suspend fun getUserGallery(request: UidRequest?): ApiResponse<RemoteUserGalleryInfo> =
        httpClient.request {
            method = ms4.c
            url(UserInfoUrlBlock(21))
            ls4.e(this, w52.c)
            // As in getFanBaseInfo, a null request sends no body at all.
            if (request != null) {
                setBody(request)
            }
        }.body()
    
    suspend fun getUserBasicInfo(request: UidRequest?): ApiResponse<RemoteUserBasicInfo> =
        httpClient.request {
            method = ms4.c
            url(UserInfoUrlBlock(18))
            ls4.e(this, w52.c)
            // A null request sends no body.
            if (request != null) {
                setBody(request)
            }
        }.body()
    
    /**
     * Unlike the other UidRequest calls, this one needs a request and always sends a body.
     */
    suspend fun getUserLiveState(request: UidRequest): ApiResponse<RemoteUserLiveState> =
        httpClient.request {
            method = ms4.c
            url(UserApiUrlBlock(15))
            ls4.e(this, w52.c)
            setBody(request)
        }.body()
    
    suspend fun getRelationInfo(request: UidRequest?): ApiResponse<RemoteRelationInfo> =
        httpClient.request {
            method = ms4.c
            url(UserInfoUrlBlock(20))
            ls4.e(this, w52.c)
            // A null request sends no body.
            if (request != null) {
                setBody(request)
            }
        }.body()
    
    /**
     * Takes no argument and sends no body.
     */
    suspend fun getUserRoleAndUnion(): ApiResponse<GuildResponse> =
        httpClient.request {
            method = ms4.c
            url(UserInfoUrlBlock(19))
            ls4.e(this, w52.c)
        }.body()
    
    suspend fun sendAction(request: ActionRequest): ApiResponse<ApiNothing> =
        httpClient.request {
            method = ms4.c
            url(UserApiUrlBlock(10))
            ls4.e(this, w52.c)
            setBody(request)
        }.body()
    
    suspend fun sendPayload(request: ActionPayload): ApiResponse<ApiNothing> =
        httpClient.request {
            method = ms4.c
            url(UserApiUrlBlock(11))
            ls4.e(this, w52.c)
            setBody(request)
        }.body()
    
    suspend fun postMap(request: Map<String, String>): ApiResponse<ApiNothing> =
        httpClient.request {
            method = ms4.c
            url(UserApiUrlBlock(7))
            ls4.e(this, w52.c)
            // The map is sent as an already encoded JSON string
            setBody(json.encodeToString(request))
        }.body()
}
