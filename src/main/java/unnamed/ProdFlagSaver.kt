/*
 * Writes the isProd flag given at construction into the user session's DataStore under
 * PreferenceKeys.IS_PROD.
 */
package unnamed

import androidx.datastore.preferences.core.edit

class ProdFlagSaver(
    private val userSessionManager: UserSessionManager,
    private val isProd: Boolean
) {

    suspend fun save() {
        userSessionManager.dataStore.edit {
            it[PreferenceKeys.IS_PROD] = this.isProd
        }
    }

}
