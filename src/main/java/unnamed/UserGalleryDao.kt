package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/** The user's own images in t_user_media_property (slides and covers), replaced as a whole by UpdateInfoTask. */
@Dao
interface UserGalleryDao {
    @Query("DELETE FROM t_user_media_property")
    suspend fun clearAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(rows: List<UserMediaProperty>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(row: UserMediaProperty)

    @Query("DELETE FROM t_user_media_property WHERE id = :id")
    suspend fun delete(id: Int)

    /** The images of one type (1 a gallery slide, 2 a cover), as they change. */
    @Query("SELECT * FROM t_user_media_property WHERE type = :type")
    fun observeByType(type: Int): Flow<List<UserMediaProperty>>

    /** All the user's images, as they change (DescriptorBuilder kind 2). */
    @Query("SELECT * FROM t_user_media_property")
    fun observeAll(): Flow<List<UserMediaProperty>>
}
