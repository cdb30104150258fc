package unnamed

import atom.core.database.UserDatabase

class AnchorTypeSuspendLambda : suspend (UserDatabase) -> Any? {
    /**
     * Reads the anchor-type setting through the database's anchor DAO.
     */
    override suspend fun invoke(database: UserDatabase): Any? {
        return database.userInfoDao().getInt(UserField.ANCHOR_TYPE)
    }
}
