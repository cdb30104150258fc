package unnamed

import atom.core.database.UserDatabase

/**
 * Reads the avatar field through the anchor DAO of the given database.
 */
class UserAvatarLoader {
    suspend fun load(database: UserDatabase): Any = database.anchorDao().findByField(UserField.AVATAR)
}
