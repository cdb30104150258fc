package unnamed

import atom.core.database.UserDatabase

suspend fun FetchNicknameAction(database: UserDatabase): Any? {
    val anchorDao = database.anchorDao()
    // Returns the stored nickname field value untyped, as the DAO gives it.
    return anchorDao.readField(UserField.NICKNAME)
}
