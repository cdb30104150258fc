package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the global preferences store (the session that UserSessionManager saves and restores). */
object PreferenceKeys {
    val userId = stringPreferencesKey("user_id")
    val userName = stringPreferencesKey("user_name")
    val token = stringPreferencesKey("token")
    val phoneNumber = stringPreferencesKey("phone_number")
    val countryCode = stringPreferencesKey("country_code")
    val isRememberMe = booleanPreferencesKey("is_remember_me")
    val IS_PROD = booleanPreferencesKey("is_prod")
}
