package unnamed

/**
 * The user-info API ([UserRemoteApi]): a user's basic profile by uid, and the profile page's other
 * calls that UserApiRepository makes through it (gift wall, relation, gallery, live state, fan
 * club, the actions on a user).
 */
interface SettingsStore {
    suspend fun getUserBasicInfo(request: UidRequest?): ApiResponse<RemoteUserBasicInfo>
    suspend fun getGiftWall(request: UidRequest): ApiResponse<List<UserModel>>
    suspend fun getFanBaseInfo(request: UidRequest?): ApiResponse<RemoteFanBaseInfo>
    suspend fun getUserGallery(request: UidRequest?): ApiResponse<RemoteUserGalleryInfo>
    suspend fun getUserLiveState(request: UidRequest): ApiResponse<RemoteUserLiveState>
    suspend fun getRelationInfo(request: UidRequest?): ApiResponse<RemoteRelationInfo>
    suspend fun sendAction(request: ActionRequest): ApiResponse<ApiNothing>
    suspend fun submitAction(request: ActionRequest): ApiResponse<UserInfo>
}
