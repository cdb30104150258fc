/*
 * Writes a request's value for one category into the user database, picking between a direct
 * suspending database action and a transaction block by the request's kind.
 */
package unnamed

import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import atom.core.database.UserDatabase

class CategoryDatabaseTask(
    private val request: CategoryRequest,
    private val categoryId: Int,
) {
    suspend operator fun invoke(database: UserDatabase) {
        // Both branches cast this DAO to CategoryDaoImpl to reach its db handle, so any other
        // implementation fails with ClassCastException.
        val dao = database.categoryDao()
        val categoryId = categoryId
        val value = request.value
        if (request.kind == 1) {
            // Kind 1 is a single write statement; every other kind runs inside a transaction.
            performSuspending((dao as CategoryDaoImpl).db, false, true, DbActionFunction(4.toByte(), value, categoryId))
        } else {
            val daoImpl = dao as CategoryDaoImpl
            performInTransactionSuspending(daoImpl.db, CategoryTransactionBlock(daoImpl, categoryId, value, null))
        }
    }
}
