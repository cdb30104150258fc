package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Removes only these five session keys and keeps other preferences. Absent keys are skipped.
 */
internal val clearPreferences: suspend (MutablePreferences) -> Unit = { mutablePreferences ->
    mutablePreferences.remove(PreferenceKeys.isLoginKey)
    mutablePreferences.remove(PreferenceKeys.tokenKey)
    mutablePreferences.remove(PreferenceKeys.accountKey)
    mutablePreferences.remove(PreferenceKeys.profileKey)
    mutablePreferences.remove(PreferenceKeys.sessionKey)
}
