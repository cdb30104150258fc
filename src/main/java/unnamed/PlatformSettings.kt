package unnamed

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/** Numeric settings handed out by the backend, stored under SettingKey.name. */
@Entity(tableName = "t_settings")
data class SettingEntity(
    @PrimaryKey @ColumnInfo(name = "s_key") val key: String,
    @ColumnInfo(name = "s_value") val value: Int,
)

/** Text configuration handed out by the backend (OSS credentials and the like), stored under the key's name. */
@Entity(tableName = "t_config")
data class ConfigEntity(
    @PrimaryKey @ColumnInfo(name = "c_key") val key: String,
    @ColumnInfo(name = "c_value") val value: String,
)

enum class SettingKey {
    IM_STATE, LIVE_PING_INTERVAL, SHOW_TREASURE, WORLD_WEALTHY_RANKINGS_LEVEL_LIMIT, HOUR_RANKINGS_LEVEL_LIMIT,
    DAY_RANKINGS_LEVEL_LIMIT, CONTRIBUTOR_RANKINGS_LEVEL_LIMIT, GAME_LEVEL_LIMIT,
}

enum class ConfigKey {
    ACCESS_KEY_ID, ACCESS_KEY_SECRET, BUCKET, END_POINT, DOMAIN, PATH, OUTDOOR_TYPES, DRAGON_RULE, MONSTER_RULE,
    BULLET_CONFIG, SERVANT_CONFIG,
}

@Dao
interface SettingDao {
    @Query("SELECT s_value FROM t_settings WHERE s_key = :key")
    suspend fun read(key: SettingKey): Int?

    @Query("SELECT s_value FROM t_settings WHERE s_key = :key")
    fun observeInt(key: SettingKey): Flow<Int?>

    @Query("INSERT OR REPLACE INTO t_settings (s_key, s_value) VALUES (:key, :value)")
    suspend fun write(key: SettingKey, value: Int)
}

@Dao
interface ConfigDao {
    @Query("SELECT c_value FROM t_config WHERE c_key = :key")
    suspend fun get(key: ConfigKey): String?

    @Query("SELECT c_value FROM t_config WHERE c_key = :key")
    fun observe(key: ConfigKey): Flow<String?>

    @Query("SELECT CAST(c_value AS INTEGER) FROM t_config WHERE c_key = :key")
    fun observeInt(key: ConfigKey2): Flow<Int?>

    @Query("INSERT OR REPLACE INTO t_config (c_key, c_value) VALUES (:key, :value)")
    suspend fun putString(key: ConfigKey, value: String)

    @Query("SELECT CAST(c_value AS INTEGER) FROM t_config WHERE c_key = :key")
    suspend fun getConfig(key: ConfigKey2): Int?

    @Query("SELECT CAST(c_value AS INTEGER) FROM t_config WHERE c_key = :key")
    suspend fun getGiftConfig(key: GiftConfigKey): Int?
}
