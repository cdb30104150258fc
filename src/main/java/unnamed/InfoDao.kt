package unnamed

import androidx.paging.PagingSource
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query

/** A stored info row of a user, which [UserRepository]'s pager reads and its refresh replaces. */
@Entity(tableName = "t_info")
data class InfoEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "user_id") val userId: Int,
    val uid: String,
)

@Dao
interface InfoDao {
    @Query("DELETE FROM t_info WHERE user_id = :userId")
    suspend fun deleteById(userId: Int)

    @Insert
    suspend fun insert(row: InfoEntity)

    @Query("SELECT * FROM t_info WHERE user_id = :userId ORDER BY id")
    fun pagingSource(userId: Int): PagingSource<Int, InfoEntity>
}
