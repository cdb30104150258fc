package unnamed

/** The account calls ApiClient2 makes: change the password, log in, and cancel_chill with a uid. */
interface ResourceStore {
    suspend fun sendRequest(request: ApiRequest?): ApiResponse<ApiNothing>
    suspend fun login(dataToAdd: Map<String, String>): ApiResponse<LoginResponse>
    suspend fun submit(uidRequest: UidRequest?): ApiResponse<ApiNothing>
}
