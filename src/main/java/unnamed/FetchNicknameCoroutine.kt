/*
 * Reads the stored nickname, falling back to an empty string when none is stored.
 */
package unnamed

import atom.core.database.UserDatabase

private suspend fun UserDatabase.fetchNickname(): String {
    return userInfoDao().getString(UserField.NICKNAME) ?: ""
}
