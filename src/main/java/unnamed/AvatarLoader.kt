package unnamed

import atom.core.database.UserDatabase

class AvatarLoader : suspend (UserDatabase) -> Any? {
    override suspend fun invoke(database: UserDatabase): Any? {
        // Returns whatever the DAO stores for the avatar field, untyped.
        return database.userInfoDao().getString(UserField.AVATAR)
    }
}
