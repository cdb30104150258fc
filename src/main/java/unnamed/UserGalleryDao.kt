package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The user's own images in t_user_media_property (slides and covers), replaced as a whole by UpdateInfoTask. */
@Dao
interface UserGalleryDao {
    @Query("DELETE FROM t_user_media_property")
    suspend fun clearAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(rows: List<UserMediaProperty>)
}
