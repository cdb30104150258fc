package unnamed

import androidx.room.util.performSuspending
import atom.core.database.UserDatabase

class EntityUpsertTask(
    private val entity: UserMediaProperty
) {

    suspend operator fun invoke(database: UserDatabase) {
        // Throws ClassCastException if the transaction runner is not a DatabaseHandle.
        val handle = database.getTransactionRunner() as DatabaseHandle

        // Writable transaction on the DAO's database.
        performSuspending(handle.database, false, true) { connection ->
            handle.upsert(connection, entity)
        }
    }
}
