package unnamed

import atom.core.database.UserDatabase

class EntityUpsertTask(
    private val entity: UserMediaProperty
) {

    suspend operator fun invoke(database: UserDatabase) {
        // Upserts the row through its DAO (the Room code that writes it, in a writable transaction).
        database.mediaDao().insert(entity)
    }
}
