/*
 * Room DAO for the train_record table; replaceAll swaps the table's whole contents within one
 * transaction.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface RecordDao {

    @Transaction
    suspend fun replaceAll(list: List<TrainRecordDb>) {
        deleteAll()
        // IGNORE drops conflicting rows, such as duplicate keys within the list, instead of
        // failing the transaction.
        insertOrIgnore(list)
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(list: List<TrainRecordDb>)

    @Query("DELETE FROM train_record")
    suspend fun deleteAll()
}
