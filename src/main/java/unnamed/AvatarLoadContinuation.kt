/*
 * Loads the stored avatar value, or an empty string when none is stored.
 */
package unnamed

import atom.core.database.UserDatabase

private class AvatarLoadContinuation {
    suspend operator fun invoke(database: UserDatabase): String =
        database.userInfoDao().getString(UserField.AVATAR) ?: ""
}
