package unnamed

import androidx.room.util.performSuspending

interface TransactionRunner {
    /**
     * Only works on TransactionRunner_Impl; any other implementation throws ClassCastException at
     * the cast.
     */
    suspend fun reloadInTransaction(items: List<PropertyEntity>) {
        // Both write blocks run on the implementation's database, each inside a transaction.
        val dao = this as TransactionRunner_Impl
        performSuspending(dao.__db, false, true, ConnectionBlock(24))
        performSuspending(dao.__db, false, true, DaoItemsBlock(dao, items, 3))
    }
}
