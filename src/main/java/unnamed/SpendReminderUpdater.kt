/*
 * Logs the spend-reminder key with the current time, then saves that time in the local preference
 * table under that key.
 */
package unnamed

import atom.core.database.UserDatabase

class SpendReminderUpdater {
    suspend operator fun invoke(database: UserDatabase) {
        val dao = database.localPrefDao()
        val now = System.currentTimeMillis()
        val key = FontSizeType.SPEND_REMINDER
        val message = "updateSpendReminderTime(${key.fKey},$now)"
        Loggers.info("UserLocalPrefDao") { message }
        dao.saveValue(key.fKey, 0, now)
    }
}
