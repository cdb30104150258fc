/*
 * Declares the account-settings calls as suspend functions; each returns an ApiResponse, six with
 * ApiNothing as data and three with the help items, the devices or the binding state.
 */
package unnamed

/** The account-settings API ([SettingsApiClient]): teen mode, help, devices, bindings and account cancellation. */
interface AuthApi {
    suspend fun sendCommand(body: CommandRequest2?): ApiResponse<ApiNothing>
    suspend fun postRecord(body: ApiRequest2?): ApiResponse<ApiNothing>
    suspend fun putRecord(body: ApiRequest2?): ApiResponse<ApiNothing>
    suspend fun fetchHelpItems(): ApiResponse<List<HelpItem>>
    suspend fun fetchBindingState(): ApiResponse<BindingStateResult>
    suspend fun fetchDevices(): ApiResponse<List<DeviceItem>>
    suspend fun submitForm(body: FormRequest?): ApiResponse<ApiNothing>
    /**
     * The settings go as a plain string-to-string map rather than a serializable body class.
     */
    suspend fun saveSettingsMap(body: Map<String, String>): ApiResponse<ApiNothing>
    suspend fun submitPayload(body: RequestPayload?): ApiResponse<ApiNothing>
}
