package unnamed

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The kinds of management list kept in t_management. */
enum class UserRestrictionType(val value: Int) { BANNED(1), BLACK_LIST(2), KICKOUT(3) }

/** The same kinds, as the blacklist loaders name them. */
typealias UserListType = UserRestrictionType

/** The management lists of the user's rooms (t_management): the users an anchor muted, blacklisted or kicked out. */
@Dao
interface UserHistoryDao : HistoryDao {

    @Query("DELETE FROM t_management WHERE type = :type AND anchor_id = :anchorId")
    suspend fun deleteByType(type: Int, anchorId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(rows: List<ManagementEntity>)
}

/** The paged read of one management list, as the list loader sees the DAO. */
interface HistoryDao {
    @Query("SELECT * FROM t_management WHERE type = :type AND anchor_id = :anchorId ORDER BY rowid")
    fun queryByType(type: Int, anchorId: String): PagingSource<Int, ManagementEntity>
}
