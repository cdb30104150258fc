/*
 * Suspends to read the avatar field from the user-info DAO; the result may be null.
 */
package unnamed

import atom.core.database.UserDatabase

suspend fun fetchAvatarFromDatabase(database: UserDatabase): String? {
    return database.userInfoDao().getString(UserField.AVATAR)
}
