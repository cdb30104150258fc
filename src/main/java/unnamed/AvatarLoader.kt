package unnamed

import atom.core.database.UserDatabase

class AvatarLoader : suspend (UserDatabase) -> Any? {
    constructor()
    /** As a suspend lambda's class is built (its continuation, unused): RewardViewModel builds it so. */
    constructor(continuation: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun invoke(database: UserDatabase): Any? {
        // Returns whatever the DAO stores for the avatar field, untyped.
        return database.userInfoDao().getString(UserField.AVATAR)
    }
}
