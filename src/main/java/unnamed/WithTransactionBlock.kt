/*
 * Suspend function object that saves a GuildResponse inside a Room transaction, so all four writes
 * commit together.
 */
package unnamed

import androidx.room.withTransaction
import atom.core.database.UserDatabase

class WithTransactionBlock(
    private val resp: GuildResponse,
) : suspend (UserDatabase) -> Unit {
    override suspend fun invoke(db: UserDatabase) {
        db.withTransaction {
            db.SaveResponseCoroutine(resp)
        }
    }
}
