package unnamed

import atom.core.database.UserDatabase

suspend fun UserDatabase.insertEntities(
    entities: List<DeviceEntity>,
) {
    // Hands the entire list to the transaction DAO in one call.
    this.transactionDao().replaceAllDevices(entities)
}
