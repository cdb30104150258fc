package unnamed

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.Query

/** An entry effect a user's privilege plays on entering a room (t_entrance): its picture and animation. */
@Entity(tableName = "t_entrance")
data class EntranceEntity(
    @PrimaryKey @JvmField val id: Int,
    @JvmField val type: Int,
    @ColumnInfo(name = "img_url") @JvmField val imgUrl: String,
    @JvmField val name: String,
    @JvmField val state: Int,
    @ColumnInfo(name = "animation_id") @JvmField val resourceId: Int,
) {
    // The same column under the name TableInsertAdapter (kind 7) reads it by.
    @Ignore @JvmField val animationId = resourceId
}

/** An entry effect as the room's chat handler reads it. */
data class EntranceEffect(@Embedded val effect: EntranceEntity)

@Dao
interface EffectDao {
    @Query("SELECT * FROM t_entrance WHERE id = :id")
    suspend fun findById(id: Int): EntranceEffect?
}
