/*
 * Reads and rewrites t_devices; replaceAll runs its delete and insert in one Room transaction, so
 * both steps commit together or neither does.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/** The devices the user's account has signed in on (t_devices). */
@Dao
interface UserDeviceDao {
    @Transaction
    suspend fun replaceAll(devices: List<UserDeviceEntity>) {
        // Clearing first drops every device missing from [devices], which the REPLACE insert alone
        // would keep.
        deleteAll()
        insertAll(devices)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(devices: List<UserDeviceEntity>)

    @Query("SELECT * FROM t_devices")
    fun observeAll(): kotlinx.coroutines.flow.Flow<List<UserDeviceEntity>>

    @Query("DELETE FROM t_devices")
    suspend fun deleteAll()

    @Query("DELETE FROM t_devices WHERE device_id = :deviceId")
    suspend fun deleteByDeviceId(deviceId: String)
}
