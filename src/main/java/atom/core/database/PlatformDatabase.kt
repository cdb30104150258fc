package atom.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.BannerDao
import unnamed.BannerEntity
import unnamed.ConfigDao
import unnamed.ConfigEntity
import unnamed.GiftCategory
import unnamed.GiftDao
import unnamed.GiftRow
import unnamed.LevelDao
import unnamed.ResourceSyncDao
import unnamed.ResourceVersionEntity
import unnamed.SendTipDao
import unnamed.SendTipEntity
import unnamed.SettingDao
import unnamed.SettingEntity
import unnamed.TLevelEntity

/** The app-wide database ("app_platform.db"): settings, configuration and the resources the backend hands out. */
@Database(
    entities = [
        SettingEntity::class, ConfigEntity::class, GiftCategory::class, GiftRow::class, TLevelEntity::class,
        BannerEntity::class, SendTipEntity::class, ResourceVersionEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class PlatformDatabase : RoomDatabase() {
    abstract fun settingDao(): SettingDao
    abstract fun configDao(): ConfigDao
    abstract fun giftDao(): GiftDao
    abstract fun levelDao(): LevelDao
    abstract fun bannerDao(): BannerDao
    abstract fun sendTipDao(): SendTipDao
    abstract fun resourceSyncDao(): ResourceSyncDao

    fun level(): LevelDao = levelDao()
}

