/*
 * Hands the whole device list to the device DAO's replaceAll.
 */
package unnamed

import atom.core.database.UserDatabase

suspend fun UserDatabase.insertEntities(
    entities: List<UserDeviceEntity>,
) {
    this.deviceDao().replaceAll(entities)
}
