package unnamed

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The resources the start-up workers fetch into PlatformDatabase, and the backend's answers they come from. */

@Entity(tableName = "t_gift_category", primaryKeys = ["id"])
data class GiftCategory(
    @JvmField val id: Int,
    @ColumnInfo(name = "gift_class_name") @JvmField val name: String,
    @ColumnInfo(name = "gift_class_nobility") val nobility: Int,
    @ColumnInfo(name = "gift_class_restrict") val restrict: Int,
    val sort: Int,
    val state: Int,
    @ColumnInfo(name = "limit_live_type") val limitLiveType: Int,
) {
    /** The level and group a category is limited to (ItemFilterFunction); the stored config limits none. */
    @Ignore @JvmField val minLevel: Int = 0
    @Ignore @JvmField val groupId: Int = 0
}

@Entity(tableName = "t_gift", primaryKeys = ["category_id", "id"])
data class GiftRow(
    val id: Int,
    @ColumnInfo(name = "category_id") val categoryId: Int,
    val name: String,
    @ColumnInfo(name = "thumb_url") val thumbUrl: String,
    val price: Int,
    val sort: Int,
    val introduce: String = "",
    @ColumnInfo(name = "introduce_url") val introduceUrl: String = "",
    @ColumnInfo(name = "small_icon") val smallIcon: String = "",
    val combos: String = "",
) {
    /**
     * What ItemFilterFunction filters a gift by: its state (1 on sale), its type (6 an owner's own gift), owner and
     * public flag, and the level it needs; the stored config has none of these, so a stored gift is on sale to all.
     */
    @Ignore @JvmField val state: Int = 1
    @Ignore @JvmField val type: Int = 0
    @Ignore @JvmField val ownerId: String? = null
    @Ignore @JvmField val publicFlag: Int = 0
    @Ignore @JvmField val minLevel: Int = 0
}

@Serializable
data class RemoteGift(
    val id: Int,
    val name: String = "",
    @SerialName("thumb_url") val thumbUrl: String = "",
    val price: Int = 0,
    val sort: Int = 0,
    val introduce: String = "",
    @SerialName("introduce_url") val introduceUrl: String = "",
    @SerialName("small_icon") val smallIcon: String = "",
    val combos: String = "",
    /** The gift's animation, kept in t_animation under the gift's id (AnimationDownloader looks it up by gift). */
    @Serializable(with = AnimationFileSerializer::class) val animation: AnimationFile? = null,
)

@Serializable
data class RemoteGiftCategory(
    val id: Int,
    @SerialName("gift_class_name") val name: String = "",
    @SerialName("gift_class_nobility") val nobility: Int = 0,
    @SerialName("gift_class_restrict") val restrict: Int = 0,
    val sort: Int = 0,
    val state: Int = 1,
    @SerialName("limit_live_type") val limitLiveType: Int = 0,
    @SerialName("gift_list") val gifts: List<RemoteGift> = emptyList(),
)

/** Levels of one kind ([UserRole.value]); a level spans [minValue] up to the next level's start, [maxValue]. */
@Entity(tableName = "t_level", primaryKeys = ["type", "level"])
data class TLevelEntity(
    val type: Int,
    val level: Int,
    @ColumnInfo(name = "icon_url") val iconUrl: String,
    val name: String,
    @ColumnInfo(name = "min_value") val minValue: Long,
    @ColumnInfo(name = "max_value") val maxValue: Long,
    val description: String = "",
) {
    /** The experience a level starts at, which is what reaching it takes. */
    val totalExp: Long get() = minValue
}

typealias LevelVO = TLevelEntity

enum class UserRole(val value: Int) { USER(1), HOST(2), ROCKET_ANCHOR(3) }

@Serializable
data class LevelTypeParams(val type: Int)

@Serializable
data class LevelDto(
    val level: Int,
    val name: String = "",
    val icon: String = "",
    val exp: Long = 0,
    val description: String = "",
)

class LevelComparator : Comparator<LevelDto> {
    override fun compare(a: LevelDto, b: LevelDto): Int = compareValuesBy(a, b, { it.level }, { it.exp })
}

@Serializable
data class RocketLevelGroupDto(val version: Int = 0, val levels: List<LevelDto> = emptyList())

@Entity(tableName = "t_banner", primaryKeys = ["id"])
data class BannerEntity(
    val id: Int,
    val position: Int,
    @ColumnInfo(name = "image_url") val imageUrl: String,
    @ColumnInfo(name = "link_url") val linkUrl: String,
    val sort: Int,
)

@Serializable
data class RemoteBanner(
    val id: Int,
    val position: Int = 0,
    @SerialName("image_url") val imageUrl: String = "",
    @SerialName("link_url") val linkUrl: String = "",
    val sort: Int = 0,
)

/** A tip shown beside a gift; [readTime] is when the user last read it (0 = never). */
@Entity(tableName = "t_send_tip", primaryKeys = ["id"])
data class SendTipEntity(
    val id: String,
    val content: String,
    @ColumnInfo(name = "read_time") val readTime: Long = 0,
)

@Serializable
data class RemoteSendTip(val id: String, val content: String = "")

/** The version of each resource set last stored, so a worker fetches a set again only when the backend's is newer. */
@Entity(tableName = "t_resource_version", primaryKeys = ["kind"])
data class ResourceVersionEntity(val kind: String, val version: Int)

@Dao
abstract class LevelDao {
    @Query("SELECT * FROM t_level WHERE type = :type ORDER BY level")
    abstract fun getLevelsByType(type: Int): Flow<List<TLevelEntity>>

    @Query("SELECT * FROM t_level WHERE type = :type AND level = :level LIMIT 1")
    abstract suspend fun findLevel(type: Int, level: Int): TLevelEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertLevels(levels: List<TLevelEntity>)

    @Query("DELETE FROM t_level WHERE type = :type")
    abstract suspend fun deleteByType(type: Int)

    /** The stored levels of [type] become exactly [levels]. */
    @Transaction
    open suspend fun replaceLevels(type: Int, levels: List<TLevelEntity>) {
        deleteByType(type)
        insertLevels(levels)
    }
}

@Dao
abstract class BannerDao {
    @Query("SELECT * FROM t_banner WHERE position = :position ORDER BY sort")
    abstract fun observe(position: Int): Flow<List<BannerEntity>>

    @Query("DELETE FROM t_banner")
    abstract suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(banners: List<BannerEntity>)

    @Transaction
    open suspend fun replaceAll(banners: List<BannerEntity>) {
        deleteAll()
        insertAll(banners)
    }
}

@Dao
abstract class SendTipDao {
    @Query("SELECT * FROM t_send_tip")
    abstract suspend fun getAll(): List<SendTipEntity>

    @Query("UPDATE t_send_tip SET read_time = :time WHERE id = :id")
    abstract suspend fun updateReadTime(id: String, time: Long)

    @Query("DELETE FROM t_send_tip WHERE id NOT IN (:ids)")
    abstract suspend fun deleteOthers(ids: List<String>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertNew(tips: List<SendTipEntity>)

    @Query("UPDATE t_send_tip SET content = :content WHERE id = :id")
    abstract suspend fun updateContent(id: String, content: String)

    /** Stores the backend's tips; a tip that stays keeps its read time. */
    @Transaction
    open suspend fun sync(tips: List<SendTipEntity>) {
        deleteOthers(tips.map { it.id })
        insertNew(tips)
        tips.forEach { updateContent(it.id, it.content) }
    }
}

@Dao
interface ResourceSyncDao {
    @Query("SELECT version FROM t_resource_version WHERE kind = :kind")
    suspend fun getVersion(kind: String): Int?

    @Query("INSERT OR REPLACE INTO t_resource_version (kind, version) VALUES (:kind, :version)")
    suspend fun setVersion(kind: String, version: Int)
}
