/*
 * Reports whether any user-info row has the anchor type, treating a null count as zero.
 */
package unnamed

import atom.core.database.UserDatabase

suspend fun hasAnchorsQuery(userDao: UserDatabase): Boolean {
    return (userDao.userInfoDao().count(UserField.ANCHOR_TYPE) ?: 0) > 0
}
