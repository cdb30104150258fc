/*
 * Replaces all stored agent rows atomically: replaceAll deletes the table, then upserts the list
 * in one Room transaction.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Transaction

@Dao
interface TransactionDao {
    @Transaction
    suspend fun replaceAll(agents: List<Agent>) {
        deleteAll()
        upsertAll(agents)
    }

    @androidx.room.Query("DELETE FROM t_agent")
    suspend fun deleteAll()

    @androidx.room.Upsert
    suspend fun upsertAll(agents: List<Agent>)
}
