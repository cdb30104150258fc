/*
 * Reads the local preference stored under FontSizeType.TEEN_MODE_ON through localPrefDao.
 */
package unnamed

import atom.core.database.UserDatabase

suspend fun UserDatabase.teenModeEnableCoroutine() = localPrefDao().fetch(FontSizeType.TEEN_MODE_ON)
