/*
 * Reads and writes the signed-in user's profile in t_user_info, one row per UserField key holding
 * text in u_value_str or a number in u_value_int. Every write is an INSERT OR REPLACE of the whole
 * row, so storing text sets the number to 0, and storing a number sets the text to ''.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/** The signed-in user's profile fields in t_user_info, one row per UserField. */
@Dao
interface UserInfoDao {
    @Query("SELECT * FROM t_user_info")
    suspend fun getAll(): List<UserEntity>

    /** The same rows as they change (ResourceDispatcher kind 1). */
    @Query("SELECT * FROM t_user_info")
    fun observe(): Flow<List<UserEntity>>

    /**
     * Null when [key] has no row; a field last stored as a number reads as ''.
     */
    @Query("SELECT u_value_str FROM t_user_info WHERE u_key = :key")
    suspend fun getString(key: UserField): String?

    @Query("SELECT u_value_int FROM t_user_info WHERE u_key = :key")
    suspend fun getInt(key: UserField): Int?

    @Query("SELECT COUNT(*) FROM t_user_info WHERE u_key = :key AND u_value_int > 0")
    suspend fun count(key: UserField): Int?

    @Query("SELECT u_value_str FROM t_user_info WHERE u_key = :key")
    fun observeString(key: UserField): Flow<String?>

    /**
     * Emits null while [key] has no row, and emits again as t_user_info changes.
     */
    @Query("SELECT u_value_int FROM t_user_info WHERE u_key = :key")
    fun observeInt(key: UserField): Flow<Int?>

    @Query("INSERT OR REPLACE INTO t_user_info (u_key, u_value_str, u_value_int) VALUES (:key, :value, 0)")
    suspend fun setString(key: UserField, value: String)

    /**
     * setInt, update, checkAdmin, updateCount and putValue(Int) all run this same statement.
     */
    @Query("INSERT OR REPLACE INTO t_user_info (u_key, u_value_str, u_value_int) VALUES (:key, '', :value)")
    suspend fun setInt(key: UserField, value: Int)

    /** The field's text, empty while it is not stored. */
    @Query("SELECT IFNULL((SELECT u_value_str FROM t_user_info WHERE u_key = :key), '')")
    suspend fun findByField(key: UserField): String

    @Query("INSERT OR REPLACE INTO t_user_info (u_key, u_value_str, u_value_int) VALUES (:key, '', :value)")
    suspend fun update(key: UserField, value: Int)

    /** Stores the platform-admin flag (get_app_identity) under [key]. */
    @Query("INSERT OR REPLACE INTO t_user_info (u_key, u_value_str, u_value_int) VALUES (:key, '', :value)")
    suspend fun checkAdmin(key: UserField, value: Int)

    @Query("INSERT OR REPLACE INTO t_user_info (u_key, u_value_str, u_value_int) VALUES (:key, '', :value)")
    suspend fun updateCount(key: UserField, value: Int)

    /**
     * The same statement as setString, under another name.
     */
    @Query("INSERT OR REPLACE INTO t_user_info (u_key, u_value_str, u_value_int) VALUES (:key, :value, 0)")
    suspend fun putValue(key: UserField, value: String)

    @Query("INSERT OR REPLACE INTO t_user_info (u_key, u_value_str, u_value_int) VALUES (:key, '', :value)")
    suspend fun putValue(key: UserField, value: Int)
}
