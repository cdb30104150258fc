package unnamed

import atom.core.database.UserDatabase

/**
 * Reads the avatar field through the anchor DAO of the given database.
 */
class UserAvatarLoader() : suspend (UserDatabase) -> Any {
    /** As a suspend lambda's class is built (its continuation, unused). */
    constructor(continuation: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun invoke(database: UserDatabase): Any = load(database)

    suspend fun load(database: UserDatabase): Any = database.anchorDao().findByField(UserField.AVATAR)
}
