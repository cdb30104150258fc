/*
 * Removes the user id, name, token, phone number and country code keys from a preferences edit,
 * leaving other keys untouched.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

internal val clearPreferences: suspend (MutablePreferences) -> Unit = { mutablePreferences ->
    mutablePreferences.remove(PreferenceKeys.userId)
    mutablePreferences.remove(PreferenceKeys.userName)
    mutablePreferences.remove(PreferenceKeys.token)
    mutablePreferences.remove(PreferenceKeys.phoneNumber)
    mutablePreferences.remove(PreferenceKeys.countryCode)
}
