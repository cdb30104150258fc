/*
 * Reports whether the stored IM_STATE setting equals 1.
 */
package unnamed

class ImStateCheck(
    private val owner: ImWebSocketClient
) {
    suspend fun check(): Boolean {
        owner.database.settingDao().read(SettingKey.IM_STATE).let { state ->
            return state == 1
        }
    }
}
