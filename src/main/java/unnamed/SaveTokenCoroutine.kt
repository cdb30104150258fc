/*
 * Writes newToken under the token key of the given mutable preferences.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

private suspend fun saveToken(
  prefs: MutablePreferences,
  newToken: String,
) {
  prefs[PreferenceKeys.token] = newToken
}
