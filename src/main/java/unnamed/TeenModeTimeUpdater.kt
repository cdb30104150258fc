/*
 * Logs and then saves the current time under the teen-mode dialog key with value 1; the log
 * message and the stored value use the same timestamp.
 */
package unnamed

import atom.core.database.UserDatabase

suspend fun TeenModeTimeUpdater(database: UserDatabase) {
    val userLocalPrefDao = database.localPrefDao()
    val currentTimeMillis = System.currentTimeMillis()
    val key = FontSizeType.TEEN_MODE_DIALOG
    val message = "updateTeenModeTime(${key.fKey},$currentTimeMillis)"
    val logger = AppLogger.logger
    logger.tag("UserLocalPrefDao")
    logger.log(message)
    userLocalPrefDao.saveValue(
        key.fKey,
        1,
        currentTimeMillis
    )
}
