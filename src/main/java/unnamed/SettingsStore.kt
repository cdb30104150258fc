package unnamed

/** The user-info API ([UserRemoteApi]): a user's basic profile by uid. */
interface SettingsStore {
    suspend fun getUserBasicInfo(request: UidRequest?): ApiResponse<RemoteUserBasicInfo>
}
