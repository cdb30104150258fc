/*
 * Reads the nickname string from the database's user-info DAO.
 */
package unnamed

import atom.core.database.UserDatabase

suspend fun FetchNicknameAction(database: UserDatabase): Any? {
    val anchorDao = database.userInfoDao()
    return anchorDao.getString(UserField.NICKNAME)
}
