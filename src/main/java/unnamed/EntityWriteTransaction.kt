package unnamed

import androidx.room.util.performSuspending
import atom.core.database.UserDatabase

class EntityWriteTransaction(private val entity: UserMediaProperty) : suspend (UserDatabase) -> Unit {
    override suspend fun invoke(database: UserDatabase) {
        // The cast throws ClassCastException unless the DAO is a DatabaseHandle, whose db the
        // write runs against.
        val dao = database.mediaPropertyDao() as DatabaseHandle
        // Writable connection inside a transaction
        performSuspending(dao.db, false, true, DaoStatementBlock(dao, entity, 4.toByte()))
    }
}
