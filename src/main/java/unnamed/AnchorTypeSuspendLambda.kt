package unnamed

import atom.core.database.UserDatabase

class AnchorTypeSuspendLambda : suspend (UserDatabase) -> Any? {
    constructor()
    /** As a suspend lambda's class is built (its continuation, unused): RewardViewModel builds it so. */
    constructor(continuation: kotlin.coroutines.Continuation<*>?) : this()

    /**
     * Reads the anchor-type setting through the database's anchor DAO.
     */
    override suspend fun invoke(database: UserDatabase): Any? {
        return database.userInfoDao().getInt(UserField.ANCHOR_TYPE)
    }
}
