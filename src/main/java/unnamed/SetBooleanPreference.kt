/*
 * Writes true under PreferenceKeys.isRememberMe in the given mutable preferences.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class SetBooleanPreference {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceKeys.isRememberMe] = true
    }
}
