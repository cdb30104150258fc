package unnamed

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query

/** An entry effect a user's privilege plays on entering a room (t_entrance): its picture and animation. */
@Entity(tableName = "t_entrance")
data class EntranceEntity(
    @PrimaryKey val id: Int,
    val type: Int,
    @ColumnInfo(name = "img_url") val imgUrl: String,
    val name: String,
    val state: Int,
    @ColumnInfo(name = "animation_id") val resourceId: Int,
)

/** An entry effect as the room's chat handler reads it. */
data class EntranceEffect(@Embedded val effect: EntranceEntity)

@Dao
interface EffectDao {
    @Query("SELECT * FROM t_entrance WHERE id = :id")
    suspend fun findById(id: Int): EntranceEffect?
}
