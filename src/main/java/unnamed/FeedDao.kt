package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/**
 * The in-room games' records (t_game_record, [GiftEntity]): observed by game type, newest record
 * first, and replaced one game type at a time (callers wrap [replaceRecords] in a transaction on [db]).
 */
@Dao
abstract class FeedDao(val db: RoomDatabase) {
    @Query("SELECT * FROM t_game_record WHERE game_type=:type ORDER BY record_id DESC")
    abstract fun observeRecords(type: Int): Flow<List<GiftEntity>>

    @Query("DELETE FROM t_game_record WHERE game_type=:type")
    abstract suspend fun deleteRecords(type: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRecords(list: List<GiftEntity>)

    open suspend fun replaceRecords(type: Int, list: List<GiftEntity>) {
        deleteRecords(type)
        insertRecords(list)
    }
}
