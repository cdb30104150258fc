/*
 * Deletes the stored device entries for one device id through the device DAO.
 */
package unnamed

import atom.core.database.UserDatabase

suspend fun ClearDeviceUserCoroutine(userDatabase: UserDatabase, deviceId: String) {
    userDatabase.deviceDao().deleteByDeviceId(deviceId)
}
