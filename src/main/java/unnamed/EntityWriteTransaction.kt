package unnamed

import atom.core.database.UserDatabase

class EntityWriteTransaction(private val entity: UserMediaProperty) : suspend (UserDatabase) -> Unit {
    override suspend fun invoke(database: UserDatabase) {
        // Writes the row through its DAO (the Room code that writes it, in a writable transaction).
        database.mediaDao().insert(entity)
    }
}
