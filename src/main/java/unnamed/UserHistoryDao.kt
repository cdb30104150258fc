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

    /** Drops every row of the list [type], as a refresh of the blacklist (BlackListRefreshAction) does. */
    @Query("DELETE FROM t_management WHERE type = :type")
    suspend fun deleteByType(type: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(rows: List<ManagementEntity>)

    /** Records that [anchorId] put [targetUid] on the list of [type] (the user's details left blank until the list loads). */
    @Query("INSERT OR REPLACE INTO t_management (type, anchor_id, target_uid, user_number, avatar, nickname, gender, operator_uid, operator_nickname, operate_time) VALUES (:type, :anchorId, :targetUid, '', '', '', 0, '', '', '')")
    suspend fun recordOperation(type: Int, anchorId: String, targetUid: String)
}

/** The paged read of one management list, as the list loader sees the DAO. */
interface HistoryDao {
    @Query("SELECT * FROM t_management WHERE type = :type AND anchor_id = :anchorId ORDER BY rowid")
    fun queryByType(type: Int, anchorId: String): PagingSource<Int, ManagementEntity>
}
