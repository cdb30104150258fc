/*
 * Deletes the device entries for the stored device id via deviceDao.
 */
package unnamed

import atom.core.database.UserDatabase

class UserByDeviceIdLookup(private val deviceId: String) {
    suspend operator fun invoke(database: UserDatabase) {
        database.deviceDao().deleteByDeviceId(deviceId = deviceId)
    }
}
