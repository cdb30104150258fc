package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The next page to load for each paged list kept in the user's database (t_remote_keys). */
@Dao
interface RemoteKeyDao {
    @Query("SELECT * FROM t_remote_keys WHERE label = :label")
    suspend fun getByLabel(label: String): PageEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(key: PageEntity)

    @Query("DELETE FROM t_remote_keys WHERE label = :label")
    suspend fun deleteByKey(label: String)
}
