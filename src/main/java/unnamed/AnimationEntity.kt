package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A gift's animation as the backend hands it out: the zip archive to fetch, its password and version, and how it is shown. */
@Entity(tableName = "t_animation")
data class AnimationEntity(
    @PrimaryKey @JvmField val id: Int,
    @JvmField val type: String,
    @JvmField val version: String,
    @ColumnInfo(name = "anim_url") @JvmField val animUrl: String,
    @ColumnInfo(name = "zip_url") @JvmField val zipUrl: String,
    @ColumnInfo(name = "zip_password") @JvmField val zipPassword: String,
    @ColumnInfo(name = "show_mode") @JvmField val showMode: Int,
    @ColumnInfo(name = "voice_url") @JvmField val voiceUrl: String,
    @ColumnInfo(name = "extra_value") @JvmField val extraValue: String,
)
