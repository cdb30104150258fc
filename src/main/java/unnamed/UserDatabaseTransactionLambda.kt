/*
 * Maps the source's items, then writes them through the item DAO inside one suspending Room
 * transaction on that DAO's database.
 */
package unnamed

import androidx.room.util.performInTransactionSuspending

import atom.core.database.UserDatabase

class UserDatabaseTransactionLambda(
    private val mapper: ItemMapper,
    private val source: ItemSource,
) : suspend (UserDatabase) -> Unit {

    override suspend fun invoke(db: UserDatabase) {
        val items = mapper.toItems(source.items)
        // The cast throws ClassCastException if itemDao returns any other implementation.
        val dao = db.itemDao() as ItemDaoImpl
        performInTransactionSuspending(dao.database, UserDatabaseTransactionBlock(dao, items))
    }
}
