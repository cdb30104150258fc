package unnamed

import atom.core.database.UserDatabase

class SpendReminderUpdater {
    suspend operator fun invoke(database: UserDatabase) {
        val dao = database.userLocalPrefDao()
        val now = System.currentTimeMillis()
        val key = UserPrefKey.SPEND_REMINDER
        val message = "updateSpendReminderTime(${key.fKey},$now)"
        Loggers.info("UserLocalPrefDao") { message }
        // The current epoch-millis time is stored under the spend-reminder key, matching the
        // logged value.
        dao.updatePref(key.fKey, 0, now)
    }
}
