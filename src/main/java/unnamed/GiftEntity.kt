package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity

/** One record of an in-room game (game_type 1 or 2): the gift it was tied to, by id, name and picture; records of a type are replaced together. */
@Entity(tableName = "t_game_record", primaryKeys = ["game_type", "record_id"])
data class GiftEntity(
    @ColumnInfo(name = "game_type") val gameType: Int,
    @ColumnInfo(name = "record_id") val id: Int,
    @ColumnInfo(name = "associated_gift_id") val giftId: Int,
    @ColumnInfo(name = "gift_name") val name: String,
    @ColumnInfo(name = "gift_url") val imageUrl: String,
)
